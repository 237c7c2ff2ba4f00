// Stand-in for Forge's MobSpawnEvent.AllowDespawn.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.Mob;
import net.minecraftforge.event.entity.EntityEvent;

public class MobSpawnEvent extends EntityEvent {
    public MobSpawnEvent(Mob mob) {
        super(mob);
    }

    public static class AllowDespawn extends MobSpawnEvent {
        /**
         * Forge's also takes a level accessor.
         */
        public AllowDespawn(Mob mob) {
            super(mob);
        }
    }
}
