import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.mojang.brigadier.CommandDispatcher;
import net.mcreator.defendyourbase.DefendYourBase;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

// Plays Forge's part for one raid night, in the game dir it runs in, and prints what the player sees
public class RaidNightExample {
    static final ServerLevel level = new ServerLevel();
    static final ServerPlayer player = new ServerPlayer(level);

    public static void main(String[] args) throws Exception {
        Files.createDirectories(Path.of("config"));
        player.respawnPosition = new BlockPos(0, 64, 0);
        DefendYourBase.init(new FMLCommonSetupEvent());
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(new CommandDispatcher<>()));

        // The clock runs, a player tick each game tick, until the raid starts by itself (within a hundred days)
        while (player.bossBars.isEmpty() && level.dayTime < 100 * 24000) {
            level.dayTime++;
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(player));
        }
        System.out.printf("Day %d, time %d: the raid starts%n", level.dayTime / 24000 + 1, level.dayTime % 24000);
        show();
        System.out.println("The player kills the raid's mobs");
        while (!raidMobs().isEmpty()) {
            raidMobs().get(0).kill();
            show();
        }
        System.out.println("Experience points: " + player.experience);
    }

    static List<LivingEntity> raidMobs() {
        return level.entities.stream().filter(entity -> entity.alive && entity.tags.contains("base_raid_mob")).toList();
    }

    // The boss bar, then the chat lines and sounds since the last call
    static void show() {
        for (ServerBossEvent bar : player.bossBars) System.out.printf("  [bar] %s (%.0f%%)%n", bar.name.getString(), bar.progress * 100);
        player.chat.forEach(line -> System.out.println("  [chat] " + line));
        level.sounds.forEach(sound -> System.out.println("  [sound] " + sound));
        player.chat.clear();
        level.sounds.clear();
    }
}
