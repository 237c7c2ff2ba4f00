// Stand-in for Minecraft's Mob, with its GoalSelector, WrappedGoal and PathNavigation.
package net.minecraft.world.entity;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.goal.Goal;

public class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector();
    public final PathNavigation navigation = new PathNavigation();
    public LivingEntity target;
    public boolean persistent;
    private final EntityType<?> type;

    public Mob(EntityType<?> type, ServerLevel level) {
        super(level);
        this.type = type;
    }

    public EntityType<?> m_6095_() {
        return type;
    }

    public LivingEntity m_5448_() {
        return target;
    }

    public void m_6710_(LivingEntity target) {
        this.target = target;
    }

    public void m_21530_() {
        persistent = true;
    }

    public PathNavigation m_21573_() {
        return navigation;
    }

    /**
     * Empty in this stub; in the game it finishes setting up a freshly spawned mob.
     */
    public void m_6518_(ServerLevel level, ServerLevel.DifficultyInstance difficulty, MobSpawnType spawnType, Object spawnData, Object tag) {
    }

    public static class GoalSelector {
        private final Set<WrappedGoal> goals = new LinkedHashSet<>();

        /**
         * Priority is ignored here.
         */
        public void m_25352_(int priority, Goal goal) {
            goals.add(new WrappedGoal(goal));
        }

        public void m_25363_(Goal goal) {
            goals.removeIf(wrapped -> wrapped.m_26015_() == goal);
        }

        public Set<WrappedGoal> m_148105_() {
            return goals;
        }

        // One AI tick: runs each goal that can be used
        public void tick() {
            // Calls only canUse and tick, without the game's start, stop, priorities and flag
            // locks.
            for (WrappedGoal wrapped : goals) {
                if (wrapped.m_26015_().m_8036_()) wrapped.m_26015_().m_8037_();
            }
        }
    }

    public record WrappedGoal(Goal m_26015_) {
    }

    public static class PathNavigation {
        public double[] heading;

        public boolean m_26519_(double x, double y, double z, double speed) {
            heading = new double[] {x, y, z};
            return true;
        }
    }
}
