package net.mcreator.defendyourbase;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class OwnConfigTest extends RaidFixture {
    static final String OWN_CONFIG = """
            {"raidIntervalDays": 3, "minSpawnDistance": 10, "maxSpawnDistance": 20, "raids": [
              {"nameRaid": "Lost Souls", "listMobs": ["defendyourbase:ghost"], "waves": [5], "rewardXP": 50},
              {"nameRaid": "Ghost Parade", "listMobs": ["defendyourbase:ghost"], "waves": [5, 3], "rewardXP": 70}]}
            """;

    @BeforeAll
    static void start() throws IOException {
        startMod(OWN_CONFIG);
    }

    // Job 1: a config file of the user's own is read as it stands, and the raids follow it
    @Test
    void followsTheUsersConfig() throws Exception {
        level.dayTime = 2 * 24000 + 14000;
        tick();
        assertEquals(5, raidMobs().size());
        assertTrue(List.of("Lost Souls", "Ghost Parade").contains(bar().name.getString()));
        assertEquals(OWN_CONFIG, Files.readString(CONFIG));
    }
}
