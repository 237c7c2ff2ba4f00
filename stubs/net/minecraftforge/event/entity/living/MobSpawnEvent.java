// Stand-in for Forge's MobSpawnEvent.AllowDespawn.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.Mob;
import net.minecraftforge.eventbus.api.Event;

public class MobSpawnEvent extends Event {
    private final Mob mob;

    public MobSpawnEvent(Mob mob) {
        this.mob = mob;
    }

    public Mob getEntity() {
        return mob;
    }

    public static class AllowDespawn extends MobSpawnEvent {
        public AllowDespawn(Mob mob) {
            super(mob);
        }
    }
}
