package net.mcreator.defendyourbase;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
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

    // A config file of the user's own is read as it stands, and the raids follow it
    @Test
    void followsTheUsersConfig() throws Exception {
        level.dayTime = 2 * 24000 + 14000;
        tick();
        assertEquals(5, raidMobs().size());
        assertTrue(List.of("Lost Souls", "Ghost Parade").contains(bar().name.getString()));
        assertEquals(OWN_CONFIG, Files.readString(CONFIG));
    }

    // Mobs spawn between minSpawnDistance and maxSpawnDistance from the base (less the rounding to whole blocks),
    // on the surface; an id the game does not know gives a zombie
    @Test
    void spawnPointsAndUnknownMobs() throws Exception {
        startRandomRaid();
        for (Mob mob : raidMobs()) {
            double distance = Math.hypot(mob.x - BASE.x(), mob.z - BASE.z());
            assertTrue(distance > 10 - Math.sqrt(2) && distance <= 20, "distance " + distance);
            assertEquals(ServerLevel.SURFACE, mob.y);
            assertSame(EntityType.f_20501_, mob.m_6095_());
        }
    }
}
