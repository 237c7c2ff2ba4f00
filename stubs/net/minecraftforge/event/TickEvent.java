// Stand-in for Forge's TickEvent.
package net.minecraftforge.event;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public class TickEvent extends Event {
    public static class PlayerTickEvent extends TickEvent {
        public final Player player;

        /**
         * Forge's also takes a tick phase.
         */
        public PlayerTickEvent(Player player) {
            this.player = player;
        }
    }
}
