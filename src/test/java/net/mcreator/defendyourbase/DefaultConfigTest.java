/*
 * Checks the raid mod against the default config it writes when config/ holds no config file. The
 * mod and the shared command dispatcher are set up once for the class. JUnit makes a new test
 * instance per method, so each test gets its own level and player. Each test starts raids through
 * the startRandomRaid command, then kills mobs, posts events or ticks the player. It then reads
 * what the stubs record: boss bars, chat lines, sound ids, experience and the mobs in the level.
 */
package net.mcreator.defendyourbase;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import com.google.gson.JsonParser;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.world.BossEvent;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.BellBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.eventbus.api.Event;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DefaultConfigTest extends RaidFixture {
    @BeforeAll
    static void start() throws IOException {
        // Passing null deletes any config file left in config/, so the mod has to write its own
        // default.
        startMod(null);
    }

    // With no config file the default is written, and a raid follows it
    @Test
    void writesAndFollowsTheDefaultConfig() throws Exception {
        // Both sides are parsed to JSON trees, so key order and spacing do not matter; Gson's
        // lenient parser takes the unquoted keys and single quotes of the expected text.
        assertEquals(JsonParser.parseString("{raidIntervalDays: 7, minSpawnDistance: 64, maxSpawnDistance: 92, raids: [{nameRaid: 'Monster Invasion',"
                + " listMobs: ['minecraft:spider'], waves: [8, 12], rewardXP: 200}]}"), JsonParser.parseString(Files.readString(CONFIG)));
        startRandomRaid();
        // 8 is the first of the default config's two waves.
        assertEquals(8, raidMobs().size());
        for (Mob mob : raidMobs()) assertSame(EntityType.m_20632_("minecraft:spider").get(), mob.m_6095_());
    }

    // An operator's command starts a raid at night at once, and none while one runs
    @Test
    void commandStartsOneRaidAtATime() throws Exception {
        // Daytime: the command still returns 1, as startRandomRaid asserts, yet no bar appears.
        level.dayTime = 1000;
        startRandomRaid();
        assertTrue(player.bossBars.isEmpty());
        level.dayTime = 14000;
        // Permission level 0 fails the command's requirement, and the stub dispatcher reports that
        // by throwing.
        assertThrows(Exception.class, () -> DISPATCHER.execute("startRandomRaid", new CommandSourceStack(0)));
        startRandomRaid();
        List<Mob> wave = raidMobs();
        assertTrue(bar().visible);
        // A second command while the raid runs must spawn nothing, so the mob list stays the same.
        startRandomRaid();
        assertEquals(wave, raidMobs());
    }

    // A raid shows a red bar and plays a sound; its mobs walk to the base until they have a target
    @Test
    void firstWaveWalksToTheBase() throws Exception {
        startRandomRaid();
        ServerBossEvent bar = bar();
        assertEquals(List.of("Monster Invasion", 1.0F, BossEvent.BossBarColor.RED, true), List.of(bar.name.getString(), bar.progress, bar.color, bar.visible));
        // The stub level keeps only sound ids, so exactly one start sound was played.
        assertEquals(List.of("entity.wither.spawn"), level.sounds);
        Mob walker = raidMobs().get(0);
        Mob hunter = raidMobs().get(1);
        // With a target set before the AI tick, only the mob without one should head for the base.
        hunter.target = player;
        walker.f_21345_.tick();
        hunter.f_21345_.tick();
        // The heading is BASE itself, (100, 70, -40), not the surface height of 64 where the mob
        // stands.
        assertArrayEquals(new double[] {100, 70, -40}, walker.navigation.heading);
        // A null heading means the goal never called m_26519_ for the hunter.
        assertNull(hunter.navigation.heading);
    }

    // Each death counts the bar down, a cleared wave brings the next, and the last one wins the raid
    @Test
    void clearingEveryWaveWinsTheRaid() throws Exception {
        startRandomRaid();
        ServerBossEvent bar = bar();
        raidMobs().get(0).kill();
        // One of 8 dead leaves 7, so the name gains ": 7" and progress is 7/8 = 0.875.
        assertEquals(List.of("Monster Invasion: 7", 7 / 8F), List.of(bar.name.getString(), bar.progress));
        raidMobs().forEach(LivingEntity::kill);
        // With wave one cleared, the second wave of 12 spawns and the bar returns to the plain
        // name and full progress.
        assertEquals(List.of(12, "Monster Invasion", 1.0F), List.of(raidMobs().size(), bar.name.getString(), bar.progress));
        raidMobs().forEach(LivingEntity::kill);
        // 200 is the default rewardXP, added as experience points.
        assertEquals(200, player.experience);
        assertEquals(List.of("You defended your base: the raid is beaten!"), player.chat);
        // One start sound for each of the two waves, then the win sound.
        assertEquals(List.of("entity.wither.spawn", "entity.wither.spawn", "ui.toast.challenge_complete"), level.sounds);
        assertFalse(bar.visible || player.bossBars.contains(bar));
    }

    // Daybreak during a raid loses it, and so does a logout; the surviving mobs are let go
    @Test
    void daybreakOrLogoutLosesTheRaid() throws Exception {
        // Levels are set first so the loss can be seen to take them.
        player.experienceLevel = 5;
        startRandomRaid();
        ServerBossEvent bar = bar();
        List<Mob> survivors = raidMobs();
        Mob hunter = survivors.get(0);
        Mob brawler = survivors.get(1);
        hunter.target = player;
        // The brawler targets another raid mob, not the player, so its target is kept while the
        // hunter's player target is cleared.
        brawler.target = hunter;
        daybreak();
        assertEquals(0, player.experienceLevel);
        assertEquals(List.of("Your base has fallen: the raid is lost, and your levels with it."), player.chat);
        assertTrue(level.sounds.contains("entity.elder_guardian.curse"));
        assertFalse(bar.visible || player.bossBars.contains(bar));
        // Each released mob keeps no goals and no tags, and stays persistent.
        for (Mob mob : survivors) assertEquals(List.of(true, true, true), List.of(mob.f_21345_.m_148105_().isEmpty(), mob.tags.isEmpty(), mob.persistent));
        assertNull(hunter.target);
        assertSame(hunter, brawler.target);

        // The per-test setup is rerun by hand to start a second raid after daybreak.
        player.experienceLevel = 3;
        nightOfDayOne();
        startRandomRaid();
        post(new PlayerEvent.PlayerLoggedOutEvent(player));
        assertEquals(0, player.experienceLevel);
        // Released mobs lose the raid tag, so raidMobs finds none after the logout.
        assertTrue(raidMobs().isEmpty());
    }

    // No bed while a raid runs, and a sleeper is woken at the next check
    @Test
    void noSleepDuringARaid() throws Exception {
        PlayerSleepInBedEvent bed = new PlayerSleepInBedEvent(player);
        post(bed);
        // Outside a raid the bed event is left untouched, so its result status stays null.
        assertNull(bed.getResultStatus());
        startRandomRaid();
        post(bed);
        assertEquals(Player.BedSleepingProblem.NOT_POSSIBLE_NOW, bed.getResultStatus());
        // Sleeping is set after the event to model a player already in bed; tick runs the mod's
        // periodic check.
        player.sleeping = true;
        tick();
        assertFalse(player.sleeping);
    }

    // A bell rung in a raid makes its mobs glow, and crouching lists them in chat
    @Test
    void bellShowsTheRaidMobs() throws Exception {
        // The bell sits one block east of BASE; BASE holds no block, which the stub level reports
        // as a state with a null block.
        BlockPos bell = BASE.m_7918_(1, 0, 0);
        level.blocks.put(bell, new BlockState(new BellBlock()));
        startRandomRaid();
        post(new PlayerInteractEvent.RightClickBlock(player, bell));
        // A plain right-click on the bell sends no chat, only the glow.
        assertTrue(player.chat.isEmpty());
        // Glowing for 600 ticks at amplifier 0, not ambient, with visible particles.
        for (Mob mob : raidMobs()) assertEquals(List.of(new MobEffectInstance("glowing", 600, 0, false, true)), mob.effects);
        player.crouching = true;
        // Crouching and clicking BASE, which is no bell, must do nothing.
        post(new PlayerInteractEvent.RightClickBlock(player, BASE));
        assertTrue(player.chat.isEmpty());
        post(new PlayerInteractEvent.RightClickBlock(player, bell));
        // One header line plus one line per mob of the 8-mob wave gives 9.
        assertEquals(List.of(9, "Raid mobs still alive:"), List.of(player.chat.size(), player.chat.get(0)));
        Mob mob = raidMobs().get(0);
        // Coordinates are cut to int, and y is the stub's surface height of 64.
        assertTrue(player.chat.contains(String.format("- Spider [X:%d Y:64 Z:%d]", (int) mob.x, (int) mob.z)));
    }

    // A raid mob that joins the level is persistent, and may not despawn while the raid runs
    @Test
    void raidMobsStayWhileTheRaidRuns() throws Exception {
        // A zombie added outside any raid has no raid tag and serves as the control case.
        Mob stray = EntityType.f_20501_.m_20615_(level);
        level.m_7967_(stray);
        startRandomRaid();
        Mob mob = raidMobs().get(0);
        assertEquals(List.of(true, false), List.of(mob.persistent, stray.persistent));
        MobSpawnEvent.AllowDespawn despawn = new MobSpawnEvent.AllowDespawn(mob);
        MobSpawnEvent.AllowDespawn strayDespawn = new MobSpawnEvent.AllowDespawn(stray);
        post(despawn);
        post(strayDespawn);
        // DENY keeps the raid mob, while DEFAULT shows the handler left the stray's despawn alone.
        assertEquals(List.of(Event.Result.DENY, Event.Result.DEFAULT), List.of(despawn.getResult(), strayDespawn.getResult()));
    }
}
