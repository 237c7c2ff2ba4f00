/*
 * Plain holder for the raid interval, spawn distance bounds and raid definitions.
 */
package net.mcreator.defendyourbase;

import java.util.List;

class ConfigData {
    int raidIntervalDays;
    int minSpawnDistance;
    int maxSpawnDistance;
    List<RaidConfig> raids;


}
