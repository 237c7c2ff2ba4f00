package net.mcreator.defendyourbase;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;

import com.google.gson.JsonParser;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DefaultConfigTest extends RaidFixture {
    @BeforeAll
    static void start() throws IOException {
        startMod(null);
    }

    // Job 1: with no config file the default is written, and a raid follows it
    @Test
    void writesAndFollowsTheDefaultConfig() throws Exception {
        assertEquals(JsonParser.parseString("{raidIntervalDays: 7, minSpawnDistance: 64, maxSpawnDistance: 92, raids: [{nameRaid: 'Monster Invasion',"
                + " listMobs: ['minecraft:spider'], waves: [8, 12], rewardXP: 200}]}"), JsonParser.parseString(Files.readString(CONFIG)));
        startRandomRaid();
        assertEquals(8, raidMobs().size());
        for (Mob mob : raidMobs()) assertSame(EntityType.m_20632_("minecraft:spider").get(), mob.m_6095_());
    }
}
