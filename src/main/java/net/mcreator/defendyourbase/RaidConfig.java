/*
 * Describes one raid: its display name, entity ids to pick mobs from, mob count per wave, and XP
 * reward.
 */
package net.mcreator.defendyourbase;

import java.util.List;

class RaidConfig {

    String nameRaid;
    List<String> listMobs;
    /**
     * Holds one mob count per wave, in play order.
     */
    List<Integer> waves;

    int rewardXP;

    RaidConfig(String nameRaid, List<String> listMobs, List<Integer> waves, int rewardXP) {
        this.nameRaid = nameRaid;
        this.listMobs = listMobs;
        this.waves = waves;
        this.rewardXP = rewardXP;
    }


}
