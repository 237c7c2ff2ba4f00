package net.mcreator.defendyourbase;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

// Plays the game's part: the mod started as Forge starts it, and a level whose one player sleeps at the base
abstract class RaidFixture {
    static final Path CONFIG = Path.of("config/defendyourbase.json");
    static final BlockPos BASE = new BlockPos(100, 70, -40);
    static final CommandDispatcher<CommandSourceStack> DISPATCHER = new CommandDispatcher<>();

    final ServerLevel level = new ServerLevel();
    final ServerPlayer player = new ServerPlayer(level);

    // The game dir has config/, as Forge makes it, holding the given config file or none
    static void startMod(String config) throws IOException {
        Files.createDirectories(CONFIG.getParent());
        if (config == null) Files.deleteIfExists(CONFIG);
        else Files.writeString(CONFIG, config);
        DefendYourBase.init(new FMLCommonSetupEvent());
        post(new RegisterCommandsEvent(DISPATCHER));
    }

    static void post(Event event) {
        MinecraftForge.EVENT_BUS.post(event);
    }

    @BeforeEach
    void nightOfDayOne() {
        player.respawnPosition = BASE;
        level.dayTime = 14000;
    }

    // Daybreak ends any raid a test left running
    @AfterEach
    void daybreak() {
        level.dayTime = 1000;
        tick();
    }

    // The mod looks at one player tick in a hundred
    void tick() {
        for (int i = 0; i < 100; i++) post(new TickEvent.PlayerTickEvent(player));
    }

    void startRandomRaid() throws Exception {
        tick();
        assertEquals(1, DISPATCHER.execute("startRandomRaid", new CommandSourceStack(2)));
    }

    List<Mob> raidMobs() {
        return level.entities.stream().filter(entity -> entity instanceof Mob && entity.alive && entity.tags.contains("base_raid_mob"))
                .map(entity -> (Mob) entity).toList();
    }

    ServerBossEvent bar() {
        return player.bossBars.iterator().next();
    }
}
