// Stand-in for Minecraft's Entity and LivingEntity.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public class LivingEntity {
    public final ServerLevel level;
    public double x;
    public double y;
    public double z;
    public boolean alive = true;
    public boolean crouching;
    public boolean sleeping;
    public final Set<String> tags = new HashSet<>();
    public final List<MobEffectInstance> effects = new ArrayList<>();

    public LivingEntity(ServerLevel level) {
        this.level = level;
    }

    public ServerLevel m_9236_() {
        return level;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public BlockPos m_20183_() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /**
     * Both rotations are ignored in this stub.
     */
    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public boolean m_6084_() {
        return alive;
    }

    public boolean m_6047_() {
        return crouching;
    }

    public boolean m_5803_() {
        return sleeping;
    }

    public void m_5796_() {
        sleeping = false;
    }

    public Set<String> m_19880_() {
        return tags;
    }

    /**
     * No limit on tags here; the game refuses a tag once an entity has 1024.
     */
    public boolean m_20049_(String tag) {
        return tags.add(tag);
    }

    public boolean m_20137_(String tag) {
        return tags.remove(tag);
    }

    /**
     * Each call appends here, where the game merges an effect already present.
     */
    public boolean m_7292_(MobEffectInstance effect) {
        return effects.add(effect);
    }

    // Dies as in the game: no longer alive, then LivingDeathEvent is posted
    public void kill() {
        alive = false;
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this));
    }
}
