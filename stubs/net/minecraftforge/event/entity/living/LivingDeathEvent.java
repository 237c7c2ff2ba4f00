// Stand-in for Forge's LivingDeathEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.EntityEvent;

public class LivingDeathEvent extends EntityEvent {
    /**
     * Forge's also takes the DamageSource.
     */
    public LivingDeathEvent(LivingEntity entity) {
        super(entity);
    }
}
