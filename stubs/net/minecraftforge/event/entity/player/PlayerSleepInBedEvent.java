// Stand-in for Forge's PlayerSleepInBedEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

public class PlayerSleepInBedEvent extends PlayerEvent {
    private Player.BedSleepingProblem problem;

    /**
     * Forge's also takes an optional bed position.
     */
    public PlayerSleepInBedEvent(Player player) {
        super(player);
    }

    public void setResult(Player.BedSleepingProblem problem) {
        this.problem = problem;
    }

    public Player.BedSleepingProblem getResultStatus() {
        return problem;
    }
}
