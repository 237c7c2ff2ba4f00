// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public BlockPos respawnPosition;
    public int experienceLevel;
    public final Set<ServerBossEvent> bossBars = new LinkedHashSet<>();

    /**
     * Joins level players here; Minecraft adds players on login.
     */
    public ServerPlayer(ServerLevel level) {
        super(level);
        level.players.add(this);
    }

    public ServerLevel m_284548_() {
        return level;
    }

    public BlockPos m_8961_() {
        return respawnPosition;
    }

    public void m_9174_(int levels) {
        experienceLevel = levels;
    }
}
