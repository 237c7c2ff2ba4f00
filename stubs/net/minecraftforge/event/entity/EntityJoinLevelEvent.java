// Stand-in for Forge's EntityJoinLevelEvent.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.LivingEntity;

public class EntityJoinLevelEvent extends EntityEvent {
    /**
     * Forge's also takes the Level.
     */
    public EntityJoinLevelEvent(LivingEntity entity) {
        super(entity);
    }
}
