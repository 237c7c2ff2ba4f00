/*
 * Checks when a raid starts by itself with the default seven-day interval, driving only the clock
 * and the player ticks the fixture posts.
 */
package net.mcreator.defendyourbase;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;

import net.minecraft.world.entity.LivingEntity;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RaidNightTest extends RaidFixture {
    @BeforeAll
    static void start() throws IOException {
        startMod(null);
    }

    /**
     * Sets the clock to the given day, counted from 1, and time, runs one check and reports
     * whether a boss bar shows.
     */
    boolean raidAt(int day, int time) {
        level.dayTime = (day - 1) * 24000L + time;
        tick();
        return !player.bossBars.isEmpty();
    }

    // A raid starts by itself at night of every 7th day, once that night, and never without a base
    @Test
    void raidStartsByItselfOnRaidNights() {
        player.respawnPosition = null;
        assertFalse(raidAt(7, 14000));
        player.respawnPosition = BASE;
        assertFalse(raidAt(8, 1000));
        assertFalse(raidAt(13, 14000));
        assertFalse(raidAt(14, 12999));
        // 13000 is the first time that counts; 12999 on the same day started nothing.
        assertTrue(raidAt(14, 13000));
        raidMobs().forEach(LivingEntity::kill);
        raidMobs().forEach(LivingEntity::kill);
        // Both waves are killed, so day 14's raid is won, and later that night none starts again.
        assertFalse(raidAt(14, 20000));
        assertFalse(raidAt(15, 1000));
        assertTrue(raidAt(21, 23000));
    }
}
