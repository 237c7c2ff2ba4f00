package net.mcreator.defendyourbase;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.mojang.brigadier.CommandDispatcher;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.BossEvent;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.BellBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DefendYourBase {

    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        new DefendYourBase();
    }

    @Mod.EventBusSubscriber
    private static class ForgeBusEvents {
        @SubscribeEvent
        public static void serverLoad(ServerStartingEvent event) {
        }

        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public static void clientLoad(FMLClientSetupEvent event) {
        }
    }

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final File CONFIG_FILE = new File("config/defendyourbase.json");
    private static List<RaidConfig> raids;

    private static final Random RANDOM = new Random();

    private static BlockPos playerBase;
    private static ServerLevel playerLevel;

    private static int raidTimer = 0;
    private static boolean isRaidActive = false;
    private static RaidConfig activeRaid;
    private static final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);


    private static int raidIntervalDays = 7; // Default value in days, overridden from config.

    private static int rewardXP = 100;

    private static int dayLength;

    private static final Set<Mob> activeMobs = new HashSet<>();

    private static int currentWave = 0;

    private boolean canRaidStartTonight = true; // Whether a raid may still start this night

    private static int tickCounter = 0; // Global tick counter
    private static int minSpawnDistance = 64; // Default min spawn distance from base, overridden from config.
    private static int maxSpawnDistance = 92; // Default max spawn distance from base, overridden from config.

    public DefendYourBase() {

        MinecraftForge.EVENT_BUS.addListener(this::onRegisterCommands);
        MinecraftForge.EVENT_BUS.addListener(this::onPlayerTick);
        MinecraftForge.EVENT_BUS.addListener(this::onMobDeath);
        MinecraftForge.EVENT_BUS.addListener(this::onBellRing);

        MinecraftForge.EVENT_BUS.addListener(this::onPlayerSleep);
        MinecraftForge.EVENT_BUS.addListener(this::onPlayerLogout);
        MinecraftForge.EVENT_BUS.addListener(this::onMobSpawn);
        MinecraftForge.EVENT_BUS.addListener(this::onMobDespawnCheck);

        loadRaids(); // Load configuration from file
    }

    private void createDefaultConfig() {
        try {
            // Default config with a default raid, raid interval, and spawn distances
            ConfigData defaultConfig = new ConfigData();
            defaultConfig.raidIntervalDays = 7; // Set default raid interval to 7 in-game days
            defaultConfig.minSpawnDistance = 64; //Default Min spawn distance from base
            defaultConfig.maxSpawnDistance = 92; //Default Max spawn distance from base
            defaultConfig.raids = List.of(
                    new RaidConfig(
                            "Monster Invasion",
                            List.of("minecraft:spider"), // List of all mobs for random selection
                            List.of(8, 12),       // Example of wave setup
                            200                   // Reward XP for completing the raid
                    )
            );

            // Write the default config to the file
            Files.writeString(Path.of(CONFIG_FILE.toURI()), GSON.toJson(defaultConfig));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.player.m_9236_().f_46443_ || tickCounter++ % 100 != 0) return;

        if (event.player instanceof ServerPlayer player) {
            // Initialize playerLevel
            playerLevel = player.m_284548_();

            BlockPos newSpawn = player.m_8961_(); // Returns the player's respawn position
            if (newSpawn != null && !newSpawn.equals(playerBase)) {
                playerBase = newSpawn;
            }

            // Get current time
            long currentTime = playerLevel.m_46468_() % 24000L; // Day-night cycle
            int currentDay = (int) (playerLevel.m_46468_() / 24000L) + 1; // Count days starting from 1

            // If the raid is active, disable sleeping
            if (isRaidActive) {
                if (player.m_5803_()) {
                    player.m_5796_(); // Wake the player if sleeping
                }

                // Stop the raid if it's daytime and the raid is active
                if (currentTime < 13000L) { // Daytime
                    endRaid(false);
                    return;
                }
            }

            // Ensure raid only starts during night and on the set raid days
            boolean isNight = currentTime >= 13000L && currentTime <= 23000L; // Night cycle
            boolean shouldRaidStart = currentDay % raidIntervalDays == 0; // Check if it's the right day to trigger a raid

            if (isNight && shouldRaidStart && canRaidStartTonight) {
                canRaidStartTonight = false; // Prevent a second raid in the same night
                startRaid(); // Trigger the raid
            }

            // If it's daytime, reset the flag for the next night
            if (currentTime < 13000L && !isRaidActive) {
                canRaidStartTonight = true; // Allow a new raid to start at night
            }
        }
    }


    private void startRaid() {
        if (raids == null || raids.isEmpty() || playerLevel == null || playerBase == null) {
            return; // Early exit if raids are not available or player is not in world
        }

        // Randomly select a raid
        activeRaid = raids.get(RANDOM.nextInt(raids.size()));
        isRaidActive = true;
        updateBossBarText();
        bossBar.m_8321_(true); // Show the boss bar
        bossBar.m_142711_(1.0F); // Start progress at 100%

        // Add all players to the boss bar
        for (ServerPlayer player : playerLevel.m_6907_()) {
            bossBar.m_6543_(player);
        }

        // Begin the first wave
        spawnNextWave(0);
    }

    private void endRaid(boolean success) {
        isRaidActive = false;

        // Hide the boss bar and remove all players
        bossBar.m_8321_(false);


        // Release all active mobs (clear their goals first)
        for (Mob mob : new HashSet<>(activeMobs)) {
            if (mob != null && mob.m_6084_()) {
                // Remove the MoveToBaseGoal if present
                mob.f_21345_.m_148105_().stream()
                        .filter(wrappedGoal -> wrappedGoal != null &&
                                wrappedGoal.m_26015_() instanceof MoveToBaseGoal)
                        .forEach(wrappedGoal -> mob.f_21345_.m_25363_(wrappedGoal.m_26015_()));

                // Reset target if targeting a player
                if (mob.m_5448_() instanceof Player) {
                    mob.m_6710_(null);
                }

                mob.m_20137_("base_raid_mob");
                mob.m_21530_();
            }
        }
        activeMobs.clear();

        for (ServerPlayer player : playerLevel.m_6907_()) {
            bossBar.m_6539_(player);
        }

        // Check if critical objects are still valid
        if (playerLevel == null || activeRaid == null)
            return;

        // Reward or penalize based on success or failure
        if (success) {
            for (ServerPlayer player : playerLevel.m_6907_()) {
                player.m_6756_(activeRaid.rewardXP);
                canRaidStartTonight = false; // Mark that the raid has started tonight
                player.m_5661_(Component.m_237115_("defendyourbase.win"), false);

                // Play a victory sound
                if (!player.m_9236_().f_46443_) {
                    player.m_9236_().m_6263_(
                            null,
                            player.m_20185_(), player.m_20186_(), player.m_20189_(),
                            SoundEvents.f_12496_, SoundSource.PLAYERS,
                            0.75F, 1.0F
                    );
                }
            }
        } else {
            for (ServerPlayer player : playerLevel.m_6907_()) {
                player.m_9174_(0);
                canRaidStartTonight = false; // Mark that the raid has started tonight
                player.m_5661_(Component.m_237115_("defendyourbase.lose"), false);

                // Play a defeat sound
                if (!player.m_9236_().f_46443_) {
                    player.m_9236_().m_6263_(
                            null,
                            player.m_20185_(), player.m_20186_(), player.m_20189_(),
                            SoundEvents.f_11880_, SoundSource.PLAYERS,
                            1.0F, 0.5F
                    );
                }
            }
        }
    }

    // Load raids from the configuration file
    private void loadRaids() {
        if (raids != null)
            return; // Already loaded
        // Create default config if it does not exist
        if (!CONFIG_FILE.exists()) {
            createDefaultConfig();
        }
        try {
            String json = Files.readString(Path.of(CONFIG_FILE.toURI()));
            ConfigData configData = GSON.fromJson(json, ConfigData.class);

            // Assign the raids from the config data
            raids = configData.raids;
            raidIntervalDays = configData.raidIntervalDays; // Set raid interval in days
            minSpawnDistance = configData.minSpawnDistance; // Set min distance for mobs
            maxSpawnDistance = configData.maxSpawnDistance; // Set max distance for mobs
        } catch (IOException | JsonSyntaxException e) {
            e.printStackTrace();
        }
    }


    /**
     * This method will spawn a wave of mobs and add them to the activeMobs set.
     */
    private void spawnWave(int numMobs) {
        if (playerBase == null || activeRaid == null || playerLevel == null) {
            return;  // Exit early if player base, active raid, or player level are not set
        }

        for (int i = 0; i < numMobs; i++) {
            // Generate random spawn coordinates within the specified distance from playerBase
            int distance = RANDOM.nextInt(maxSpawnDistance - minSpawnDistance + 1) + minSpawnDistance;
            double angle = RANDOM.nextDouble() * 2 * Math.PI;
            int xOffset = (int) (Math.cos(angle) * distance);
            int zOffset = (int) (Math.sin(angle) * distance);

            BlockPos spawnPos = playerBase.m_7918_(xOffset, 0, zOffset);
            spawnPos = playerLevel.m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, spawnPos);

            // Select an entity type from the active raid configuration
            EntityType<?> type = EntityType.m_20632_(
                    activeRaid.listMobs.get(RANDOM.nextInt(activeRaid.listMobs.size()))
            ).orElse(EntityType.f_20501_);

            // Create the entity in the server level
            Mob mob = (Mob) type.m_20615_(playerLevel);

            if (mob != null) {
                // Initialize the entity
                mob.m_7678_(
                        spawnPos.m_123341_(),
                        spawnPos.m_123342_(),
                        spawnPos.m_123343_(),
                        RANDOM.nextFloat() * 360F,
                        0F
                );
                mob.m_6518_(
                        playerLevel,
                        playerLevel.m_6436_(spawnPos),
                        MobSpawnType.EVENT,
                        null,
                        null
                );

                mob.m_20049_("base_raid_mob");
                activeMobs.add(mob);
                mob.f_21345_.m_25352_(2, new MoveToBaseGoal(mob, 1.0, playerBase));
                // Add the mob to the level
                playerLevel.m_7967_(mob);

            }
        }
        updateBossBar();
        updateBossBarText();
    }

    private void spawnNextWave(int waveIndex) {
        if (!isRaidActive || waveIndex >= activeRaid.waves.size()) {
            endRaid(waveIndex >= activeRaid.waves.size());
            return;
        }
        currentWave = waveIndex;
        // Clear dead mobs from the activeMobs set
        activeMobs.removeIf(mob -> mob == null || !mob.m_6084_());
        bossBar.m_142711_(1.0F); // Reset progress to 100% when the next wave begins
        int mobsCount = activeRaid.waves.get(waveIndex);
        spawnWave(mobsCount);

        // Notify players of the new wave
        for (ServerPlayer player : playerLevel.m_6907_()) {
            if (!player.m_9236_().f_46443_) {
                player.m_9236_().m_6263_(
                        null,
                        player.m_20185_(), player.m_20186_(), player.m_20189_(),
                        SoundEvents.f_12563_, SoundSource.PLAYERS,
                        1.0F, 0.5F
                );
            }
        }

    }

    private static final ServerBossEvent bossBar = new ServerBossEvent(
            Component.m_237113_("Raid"), BossEvent.BossBarColor.RED, BossEvent.BossBarOverlay.PROGRESS
    );

    private void updateBossBar() {

        if (activeRaid == null || currentWave >= activeRaid.waves.size()) {
            bossBar.m_142711_(0.0F);
            return;
        }
        if (activeMobs.isEmpty()) {
            bossBar.m_142711_(0.0F);
            return;
        }
        // Calculate progress based on remaining mobs in the current wave
        int currentWaveMobs = activeRaid.waves.get(currentWave);
        float progress = (float) activeMobs.size() / currentWaveMobs;
        bossBar.m_142711_(progress);
    }


    private void updateBossBarText() {
        if (activeRaid == null || currentWave >= activeRaid.waves.size()) {
            return;
        }
        int aliveMobs = (int) activeMobs.stream()
                .filter(mob -> mob != null && mob.m_6084_())
                .count();
        int waveTotal = activeRaid.waves.get(currentWave);

        if (aliveMobs != waveTotal) {
            bossBar.m_6456_(Component.m_237113_(activeRaid.nameRaid + ": " + aliveMobs));
        } else {
            bossBar.m_6456_(Component.m_237113_(activeRaid.nameRaid));
        }
    }

    // Handle mob death
    @SubscribeEvent
    public void onMobDeath(LivingDeathEvent event) {
        if (!isRaidActive) return;

        if (event.getEntity() instanceof Mob mob) {
            if (mob.m_19880_().contains("base_raid_mob")) {
                activeMobs.remove(mob);

                // Clear out any stale mobs
                activeMobs.removeIf(m -> m == null || !m.m_6084_());

                // Update the boss bar with the new mob count
                updateBossBar();
                updateBossBarText();

                // If no mobs left in the current wave, spawn the next one
                if (activeMobs.isEmpty()) {
                    spawnNextWave(currentWave + 1);
                }
            }
        }
    }

    //Handle when a mob spawns
    @SubscribeEvent
    public void onMobSpawn(EntityJoinLevelEvent event) {
        if (event.getEntity() instanceof Mob mob) {
            if (mob.m_19880_().contains("base_raid_mob")) {
                mob.m_21530_();
            }
        }
    }

    @SubscribeEvent
    public void onMobDespawnCheck(MobSpawnEvent.AllowDespawn event) {
        if (event.getEntity().m_19880_().contains("base_raid_mob") && isRaidActive) {
            event.setResult(Event.Result.DENY);
        }
    }


    public class MoveToBaseGoal extends Goal {
        private final Mob mob;
        private final double speed;
        private final BlockPos basePos;

        public MoveToBaseGoal(Mob mob, double speed, BlockPos basePos) {
            this.mob = mob;
            this.speed = speed;
            this.basePos = basePos;

            m_7021_(EnumSet.of(Goal.Flag.MOVE));

        }

        @Override
        public boolean m_8036_() {

            return mob.m_5448_() == null; // Return true if the mob does not have a target
        }

        @Override
        public void m_8037_() {

            if (mob.m_5448_() == null) {
                mob.m_21573_().m_26519_(basePos.m_123341_(), basePos.m_123342_(), basePos.m_123343_(), speed);
            }
        }
    }

    @SubscribeEvent
    public void onBellRing(PlayerInteractEvent.RightClickBlock event) {
        if (event.getLevel().m_5776_()) return; // Client side check

        if (!isRaidActive) return;

        BlockState state = event.getLevel().m_8055_(event.getPos());
        if (!(state.m_60734_() instanceof BellBlock)) return;

        // Report the interaction as handled
        event.setCancellationResult(InteractionResult.SUCCESS);
        if (event.getEntity().m_6047_()) {
            // Create list of messages
            List<Component> messages = new ArrayList<>();
            messages.add(Component.m_237115_("defendyourbase.list"));

            // Add each entity's details as separate messages
            for (Mob mob : activeMobs) {
                if (mob != null && mob.m_6084_()) {
                    BlockPos pos = mob.m_20183_();
                    messages.add(Component.m_237113_(
                            String.format("- %s [X:%d Y:%d Z:%d]",
                                    mob.m_6095_().m_20676_().getString(),
                                    pos.m_123341_(),
                                    pos.m_123342_(),
                                    pos.m_123343_()
                            )
                    ));
                }
            }

            // Only send message if there are mobs
            if (messages.size() > 1) { // More than just the header
                for (Component msg : messages) {
                    event.getEntity().m_5661_(msg, false);
                }
            }
        }
        // Add glowing effect to all active raid mobs
        for (Mob mob : activeMobs) {
            if (mob != null && mob.m_6084_()) {
                mob.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 600, 0, false, true));
            }
        }


    }
    // Method to register commands for the Forge event system

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        dispatcher.register(Commands.m_82127_("startRandomRaid")
                .requires(source -> source.m_6761_(2))
                .executes(context -> {
                    if (playerLevel != null && !isRaidActive && playerLevel.m_46468_() % 24000L >= 13000L) {
                        startRaid();
                    }
                    return 1; // Return success
                }));
    }

    @SubscribeEvent
    public void onPlayerSleep(PlayerSleepInBedEvent event) {
        if (isRaidActive && event.getEntity() instanceof ServerPlayer) {
            event.setResult(Player.BedSleepingProblem.NOT_POSSIBLE_NOW);
        }
    }

    @SubscribeEvent
    public void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        if (isRaidActive && event.getEntity() instanceof ServerPlayer) {
            // A player logging out during a raid ends it as a failure
            endRaid(false);
        }
    }
}
