// Stand-in for Minecraft's Level and ServerLevel, on flat ground.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public class ServerLevel {
    public static final int SURFACE = 64;

    public boolean f_46443_;
    public long dayTime;
    public final List<ServerPlayer> players = new ArrayList<>();
    public final List<LivingEntity> entities = new ArrayList<>();
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<String> sounds = new ArrayList<>();

    public boolean m_5776_() {
        return f_46443_;
    }

    public long m_46468_() {
        return dayTime;
    }

    public void m_6263_(Player player, double x, double y, double z, String sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }

    /**
     * An empty position gives a state with a null block here, where the game gives air.
     */
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, new BlockState(null));
    }

    /**
     * Every column has its surface at y 64 here; the game reads the heightmap.
     */
    public BlockPos m_5452_(Heightmap.Types type, BlockPos pos) {
        return new BlockPos(pos.m_123341_(), SURFACE, pos.m_123343_());
    }

    public boolean m_7967_(LivingEntity entity) {
        entities.add(entity);
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity));
        return true;
    }

    public List<ServerPlayer> m_6907_() {
        return players;
    }

    public DifficultyInstance m_6436_(BlockPos pos) {
        return new DifficultyInstance();
    }

    public static class DifficultyInstance {
    }
}
