// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;

public class Player extends LivingEntity {
    public int experience;
    public final List<String> chat = new ArrayList<>();

    public Player(ServerLevel level) {
        super(level);
    }

    /**
     * Only sums points here; the game also turns them into levels.
     */
    public void m_6756_(int points) {
        experience += points;
    }

    public void m_5661_(Component message, boolean actionBar) {
        chat.add(message.getString());
    }

    public enum BedSleepingProblem {
        NOT_POSSIBLE_NOW
    }
}
