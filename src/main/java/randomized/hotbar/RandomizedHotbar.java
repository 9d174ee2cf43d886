/*
 * Runs a timed inventory challenge on a Fabric server. While it is active, each server tick with
 * players online fills main inventory slots 9–35 with single barriers, removes barriers from the
 * hotbar, offhand and cursor, and shows a gradient countdown in the action bar. When the countdown
 * reaches zero, every online player's hotbar is refilled with random items. All progress lives in
 * one static ChallengeState, which is loaded from randomized_hotbar.json in the world folder on
 * server start, saved on stop, every 200 active ticks and after the commands start, stop,
 * continue, resume, end and mode. The item pools are built lazily from the item registry on the
 * first reroll.
 */
package randomized.hotbar;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mojang.brigadier.CommandDispatcher;

import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.storage.LevelResource;

/**
 * Entry point of the mod: onInitialize only registers listeners, and all behaviour runs later
 * inside those callbacks against the static state.
 */
public class RandomizedHotbar implements ModInitializer {

    /**
     * Each mode's intervalTicks is counted in server ticks at 20 per second, so 2400 is 120 s and
     * 1200 is 60 s; the join message and setGameMode divide by 20 to show seconds.
     */
    public static enum GameMode {
        NORMAL("Normal", 2400),        // 2 Minuten
        HARDCORE("Hardcore", 1200),    // 1 Minute
        CREATIVE_TABS("9 Creative Tabs", 2400); // 2 Minuten

        public final String displayName;
        public final int intervalTicks;

        GameMode(String displayName, int intervalTicks) {
            this.displayName = displayName;
            this.intervalTicks = intervalTicks;
        }
    }

    
    // Listen aller verfügbaren Items
    private static List<Item> survivalItemPool = null;
    /**
     * Index equals hotbar slot in CREATIVE_TABS mode; filled together with survivalItemPool in
     * initSurvivalPool and null until the first reroll.
     */
    private static List<List<Item>> tabItemPools = null; // 9 Listen für 9 Kategorien

    /**
     * Gson writes all four fields to the save file and reads them back; ticksUntilSwap counts
     * down, while totalTicks only grows while the challenge runs with players online.
     */
    public static class ChallengeState {
        public boolean challengeActive = false;
        public GameMode mode = GameMode.NORMAL;
        public int ticksUntilSwap = GameMode.NORMAL.intervalTicks;
        public long totalTicks = 0;
    }

    /**
     * loadState replaces this object as a whole, so code must read the field each time instead of
     * keeping a reference from getState across a server start.
     */
    private static ChallengeState state = new ChallengeState();
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    public static ChallengeState getState() {
        return state;
    }

    private static Path getSavePath(MinecraftServer server) {
        return server.getWorldPath(LevelResource.ROOT).resolve("randomized_hotbar.json");
    }

    /**
     * Any exception, such as an unreadable file or malformed JSON, falls back to fresh defaults. A
     * stored timer above the mode's interval is clamped down, e.g. 2000 with HARDCORE becomes
     * 1200. A stored 0 or below is kept and causes a reroll on the first active tick.
     */
    private static void loadState(MinecraftServer server) {
        try {
            Path path = getSavePath(server);
            if (Files.exists(path)) {
                try (Reader reader = Files.newBufferedReader(path)) {
                    state = GSON.fromJson(reader, ChallengeState.class);
                    // An empty file makes Gson return null, which would break every later access
                    // to state.
                    if (state == null) {
                        state = new ChallengeState();
                    }
                    if (state.mode == null) {
                        state.mode = GameMode.NORMAL;
                    }
                    if (state.ticksUntilSwap > state.mode.intervalTicks) {
                        state.ticksUntilSwap = state.mode.intervalTicks;
                    }
                }
            } else {
                state = new ChallengeState();
            }
        } catch (Exception e) {
            state = new ChallengeState();
        }
    }

    /**
     * Overwrites the whole file with the current state. Failures are swallowed silently, so the
     * previous file stays and nobody is told.
     */
    private static void saveState(MinecraftServer server) {
        try {
            Path path = getSavePath(server);
            try (Writer writer = Files.newBufferedWriter(path)) {
                GSON.toJson(state, writer);
            }
        } catch (Exception e) {}
    }

    @Override
    public void onInitialize() {
        // State is loaded only once the server has started, so the world path exists; commands run
        // before that act on the in-memory defaults.
        ServerLifecycleEvents.SERVER_STARTED.register(RandomizedHotbar::loadState);
        ServerLifecycleEvents.SERVER_STOPPING.register(RandomizedHotbar::saveState);

        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            registerCommands(dispatcher);
        });

        // Joining players get the help text. If a challenge is running, tickPlayer runs at once so
        // barriers appear immediately, but the hotbar is only rerolled at the next swap.
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            var player = handler.getPlayer();
            player.sendSystemMessage(Component.literal("§b§l━━━━━━━━━━━━━━━━━━━━━━━━━━━━"));
            player.sendSystemMessage(Component.literal("§b§l       RANDOMIZED HOTBAR"));
            player.sendSystemMessage(Component.literal(""));
            player.sendSystemMessage(Component.literal("§7Aktueller Modus: §e" + state.mode.displayName));
            player.sendSystemMessage(Component.literal("§7Intervall: §f" + (state.mode.intervalTicks / 20) + "s"));
            player.sendSystemMessage(Component.literal(""));
            player.sendSystemMessage(Component.literal("§a/start §7= Neu starten & Reroll"));
            player.sendSystemMessage(Component.literal("§e/stop §7= Pausieren"));
            player.sendSystemMessage(Component.literal("§2/continue §7= Fortsetzen"));
            player.sendSystemMessage(Component.literal("§c/end §7= Beenden & Inventar frei"));
            player.sendSystemMessage(Component.literal("§d/mode <normal|hardcore|tabs> §7= Modus wechseln"));
            player.sendSystemMessage(Component.literal("§b§l━━━━━━━━━━━━━━━━━━━━━━━━━━━━"));
            
            if (state.challengeActive) {
                tickPlayer(player);
            }
        });

        ServerTickEvents.END_SERVER_TICK.register(server -> {
            List<ServerPlayer> players = server.getPlayerList().getPlayers();
            // With nobody online, both counters freeze, so neither the countdown nor the total
            // time advances on an empty server.
            if (players.isEmpty()) return;

            // Wenn das Spiel pausiert ist, machen wir absolut gar nichts.
            if (!state.challengeActive) return;

            // Counters change before tickPlayer, so the action bar shows the value after this
            // tick's decrement.
            state.totalTicks++;
            state.ticksUntilSwap--;

            for (var player : players) {
                tickPlayer(player);
            }

            // Example in HARDCORE: after 1200 active ticks the value reaches 0, is reset to 1200
            // first and then every player is rerolled; the reset comes first so the new round
            // starts with a full interval.
            if (state.ticksUntilSwap <= 0) {
                state.ticksUntilSwap = state.mode.intervalTicks; 
                for (var player : players) {
                    rerollHotbar(player);
                }
            }

            // 200 ticks is 10 s of active time; because totalTicks starts from the loaded value,
            // saves fall on multiples of 200 of the running total.
            if (state.totalTicks % 200 == 0) {
                saveState(server);
            }
        });
    }

    private static void registerCommands(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.literal("start")
                .executes(ctx -> {
                    var server = ctx.getSource().getServer();
                    state.challengeActive = true;
                    // Start always restarts the countdown from the full interval and rerolls right
                    // away; totalTicks is left alone and only /end clears it.
                    state.ticksUntilSwap = state.mode.intervalTicks; // Timer & Würfeln bei Start
                    saveState(server);
                    if (server != null) {
                        for (var player : server.getPlayerList().getPlayers()) {
                            rerollHotbar(player);
                        }
                    }
                    ctx.getSource().sendSuccess(() -> Component.literal("§a[!] Challenge GESTARTET! Modus: " + state.mode.displayName), false);
                    return 1;
                })
        );

        dispatcher.register(Commands.literal("stop")
                .executes(ctx -> {
                    var server = ctx.getSource().getServer();
                    // Pausing only clears the flag; barriers stay in the inventory because
                    // tickPlayer no longer runs to refresh or remove them.
                    state.challengeActive = false;
                    if (server != null) saveState(server);
                    ctx.getSource().sendSuccess(() -> Component.literal("§e[!] Challenge PAUSIERT! Nutze /continue zum Weiterführen."), false);
                    return 1;
                })
        );

        // /continue and /resume are aliases sharing resumeChallenge, which keeps the remaining
        // countdown.
        dispatcher.register(Commands.literal("continue")
                .executes(ctx -> resumeChallenge(ctx.getSource()))
        );

        dispatcher.register(Commands.literal("resume")
                .executes(ctx -> resumeChallenge(ctx.getSource()))
        );

        dispatcher.register(Commands.literal("end")
                .executes(ctx -> {
                    var server = ctx.getSource().getServer();
                    // Ending resets both counters so the next /start shows a fresh total time.
                    state.challengeActive = false;
                    state.ticksUntilSwap = state.mode.intervalTicks;
                    state.totalTicks = 0;
                    if (server != null) saveState(server);
                    
                    if (server != null) {
                        for (var player : server.getPlayerList().getPlayers()) {
                            // Only barriers in slots 9–35 are removed; the current hotbar items
                            // stay with the player.
                            for (int i = 9; i < 36; i++) {
                                if (player.getInventory().getItem(i).is(Items.BARRIER)) {
                                    player.getInventory().setItem(i, ItemStack.EMPTY);
                                }
                            }
                        }
                    }
                    ctx.getSource().sendSuccess(() -> Component.literal("§c[!] Challenge BEENDET & Inventar entsperrt!"), false);
                    return 1;
                })
        );

        // /mode normal | hardcore | tabs
        dispatcher.register(Commands.literal("mode")
                .then(Commands.literal("normal")
                        .executes(ctx -> setGameMode(ctx.getSource(), GameMode.NORMAL)))
                .then(Commands.literal("hardcore")
                        .executes(ctx -> setGameMode(ctx.getSource(), GameMode.HARDCORE)))
                .then(Commands.literal("tabs")
                        .executes(ctx -> setGameMode(ctx.getSource(), GameMode.CREATIVE_TABS)))
        );
    }

    /**
     * Returns 0 as the command result when already running, so nothing is saved or changed.
     * Otherwise the flag is set without touching ticksUntilSwap, so the countdown resumes where
     * /stop left it.
     */
    private static int resumeChallenge(CommandSourceStack source) {
        if (state.challengeActive) {
            source.sendFailure(Component.literal("§c[!] Challenge läuft bereits!"));
            return 0;
        }
        state.challengeActive = true;
        var server = source.getServer();
        if (server != null) saveState(server);
        source.sendSuccess(() -> Component.literal("§a[!] Challenge FORTGESETZT!"), false);
        return 1;
    }

    /**
     * While active, the remaining time keeps its fraction of the interval. Example: 1800 of 2400
     * left in NORMAL gives ratio 0.75, so HARDCORE gets 0.75 × 1200 = 900 ticks. While paused, the
     * new mode's full interval is used. The hotbar is not rerolled.
     */
    private static int setGameMode(CommandSourceStack source, GameMode mode) {
        GameMode oldMode = state.mode;
        state.mode = mode;
        
        if (state.challengeActive && oldMode != null && oldMode.intervalTicks > 0) {
            double ratio = (double) state.ticksUntilSwap / oldMode.intervalTicks;
            // The floor of 1 keeps a running timer positive after truncation, so the swap happens
            // on the next tick instead of being skipped.
            state.ticksUntilSwap = Math.max(1, (int)(ratio * mode.intervalTicks));
        } else {
            state.ticksUntilSwap = mode.intervalTicks;
        }
        
        var server = source.getServer();
        if (server != null) saveState(server);
        source.sendSuccess(() -> Component.literal("§b[!] Modus gewechselt zu: §e" + mode.displayName + " §7(" + (mode.intervalTicks / 20) + "s Intervall)"), false);
        return 1;
    }

    /**
     * Runs each active tick per player and on join. Barriers are taken away where they could be
     * used, cursor, hotbar and offhand, then forced into slots 9–35, then dropped barrier entities
     * nearby are deleted.
     */
    private static void tickPlayer(ServerPlayer player) {
        if (player.containerMenu != null && player.containerMenu.getCarried().is(Items.BARRIER)) {
            player.containerMenu.setCarried(ItemStack.EMPTY);
        }
        
        for (int i = 0; i < 9; i++) {
            if (player.getInventory().getItem(i).is(Items.BARRIER)) {
                player.getInventory().setItem(i, ItemStack.EMPTY);
            }
        }
        
        if (player.getOffhandItem().is(Items.BARRIER)) {
            player.getInventory().setItem(Inventory.SLOT_OFFHAND, ItemStack.EMPTY);
        }
        
        for (int i = 9; i < 36; i++) {
            var currentStack = player.getInventory().getItem(i);
            // Anything other than exactly one barrier is overwritten, so items placed in slots
            // 9–35 are destroyed and a barrier stack of 2 is reset to 1.
            if (!currentStack.is(Items.BARRIER) || currentStack.getCount() != 1) {
                player.getInventory().setItem(i, new ItemStack(Items.BARRIER));
            }
        }

        // Sends the slot changes made above to the client within the same tick.
        if (player.containerMenu != null) {
            player.containerMenu.broadcastChanges();
        }

        // The search box is the player's bounding box grown by 5 blocks in every direction, so
        // thrown barriers farther away are not discarded.
        player.level().getEntitiesOfClass(ItemEntity.class, player.getBoundingBox().inflate(5.0),
            itemEntity -> itemEntity.getItem().is(Items.BARRIER)
        ).forEach(Entity::discard);

        // Integer division truncates, so 2399 ticks shows as 119 s, formatted "01:59".
        String swapTimeStr = formatTime(state.ticksUntilSwap / 20); 
        String totalTimeStr = formatTime(state.totalTicks / 20);  
        
        // Dynamischer Gradienten-Text je nach Modus
        String displayText = "[" + state.mode.displayName.toUpperCase() + "] SWAP: " + swapTimeStr + " | TOTAL: " + totalTimeStr;
        
        // HARDCORE fades from light red to dark red; the other modes fade from light cyan to dark
        // blue.
        int startColor = state.mode == GameMode.HARDCORE ? 0xFF5555 : 0x55FFFF;
        int endColor = state.mode == GameMode.HARDCORE ? 0xAA0000 : 0x0000AA;
        
        Component gradientText = buildGradientText(displayText, startColor, endColor);
        // The true flag sends the text to the action bar overlay instead of chat, so the per-tick
        // update does not flood the chat log.
        player.sendSystemMessage(gradientText, true);
    }

    /**
     * Fills slots 0–8 and replaces whatever was there. Each slot is drawn independently, so the
     * same item may appear in several slots.
     */
    private static void rerollHotbar(ServerPlayer player) {
        if (survivalItemPool == null || survivalItemPool.isEmpty()) {
            initSurvivalPool();
        }

        Random random = new Random();
        
        for (int slot = 0; slot < 9; slot++) {
            try {
                Item randomItem;
                
                // In tabs mode, slot n draws from category n. An empty category falls back to the
                // full pool, so every slot still gets an item.
                if (state.mode == GameMode.CREATIVE_TABS && tabItemPools != null) {
                    // Im Creative Tabs Modus: Item aus dem passenden Tab wählen
                    List<Item> tabList = tabItemPools.get(slot);
                    if (tabList == null || tabList.isEmpty()) {
                        randomItem = survivalItemPool.get(random.nextInt(survivalItemPool.size()));
                    } else {
                        randomItem = tabList.get(random.nextInt(tabList.size()));
                    }
                } else {
                    // Normal oder Hardcore: Normaler Pool
                    randomItem = survivalItemPool.get(random.nextInt(survivalItemPool.size()));
                }
                
                ItemStack stack = new ItemStack(randomItem);
                // The count is uniform from 1 to the stack limit: a limit of 16 gives 1–16, and
                // unstackable items always get 1.
                int maxStack = stack.getMaxStackSize();
                if (maxStack <= 0) maxStack = 1;
                int count = random.nextInt(maxStack) + 1;
                stack.setCount(count);
                player.getInventory().setItem(slot, stack);
            } catch (Exception e) {
                player.getInventory().setItem(slot, new ItemStack(Items.DIRT, 1));
            }
        }
        player.sendSystemMessage(Component.literal("§a[!] Hotbar neu ausgewürfelt!"));
    }

    // 0=Blöcke, 1=Deko, 2=Natur, 3=Funktion, 4=Redstone, 5=Werkzeuge, 6=Kampf, 7=Essen, 8=Sonstiges
    private static void initSurvivalPool() {
        // Both pools are rebuilt together from scratch; rerollHotbar calls this again only while
        // survivalItemPool is null or empty.
        survivalItemPool = new ArrayList<>();
        tabItemPools = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            tabItemPools.add(new ArrayList<>());
        }

        for (Item item : BuiltInRegistries.ITEM) {
            if (item == Items.AIR) continue;

            Identifier regName = BuiltInRegistries.ITEM.getKey(item);
            if (regName == null) continue;

            // The string is the full identifier including namespace, e.g.
            // "minecraft:diamond_sword", so the substring tests below also see the namespace.
            String path = regName.toString().toLowerCase();

            // Items listed here by identity never enter either pool, on top of the substring
            // filter that follows.
            if (item == Items.BARRIER || item == Items.BEDROCK ||
                item == Items.COMMAND_BLOCK || item == Items.CHAIN_COMMAND_BLOCK ||
                item == Items.REPEATING_COMMAND_BLOCK || item == Items.COMMAND_BLOCK_MINECART ||
                item == Items.STRUCTURE_BLOCK || item == Items.STRUCTURE_VOID ||
                item == Items.LIGHT || item == Items.DEBUG_STICK ||
                item == Items.JIGSAW || item == Items.SPAWNER ||
                item == Items.TRIAL_SPAWNER || item == Items.END_PORTAL_FRAME ||
                item == Items.REINFORCED_DEEPSLATE || item == Items.BUDDING_AMETHYST ||
                item == Items.FARMLAND || item == Items.DIRT_PATH || item == Items.KNOWLEDGE_BOOK || item == Items.VAULT) continue;

            // These substring tests remove whole families, e.g. every id containing "infested_" or
            // "command_block".
            if (path.contains("debug") || path.contains("technical") ||
                path.contains("dummy") || path.contains("command_block") ||
                path.contains("barrier") || path.contains("suspicious_sand") ||
                path.contains("suspicious_gravel") || path.contains("infested_")) continue;

            // Every item kept goes into the full pool and into exactly one category list.
            survivalItemPool.add(item);
            int tabIndex = getTabCategoryIndex(item, path);
            tabItemPools.get(tabIndex).add(item);
        }
    }

    // 0=Blöcke, 1=Deko, 2=Natur, 3=Funktion, 4=Redstone, 5=Werkzeuge, 6=Kampf, 7=Essen, 8=Sonstiges
    private static int getTabCategoryIndex(Item item, String path) {
        // The first matching rule wins, so order decides overlaps: "minecraft:redstone_ore"
        // returns 4 because the redstone test comes before the "ore" test for 2.
        // "minecraft:diamond_sword" returns 6, and "minecraft:chest" returns 3.
        if (item instanceof SpawnEggItem || path.contains("spawn_egg")) return 8;
        if (path.endsWith("_sword") || path.endsWith("_helmet") || path.endsWith("_chestplate") ||
            path.endsWith("_leggings") || path.endsWith("_boots") || path.contains("shield") ||
            path.contains("bow") || path.contains("crossbow") || path.contains("trident") ||
            path.contains("arrow") || path.contains("mace") || path.contains("horse_armor")) return 6;
        if (path.endsWith("_pickaxe") || path.endsWith("_axe") || path.endsWith("_shovel") ||
            path.endsWith("_hoe") || path.contains("fishing_rod") || path.contains("shears") ||
            path.contains("flint_and_steel") || path.contains("compass") || path.contains("clock") ||
            path.contains("brush") || path.contains("spyglass") || path.contains("lead")) return 5;
        if (path.contains("apple") || path.contains("bread") || path.contains("stew") ||
            path.contains("soup") || path.contains("beef") || path.contains("porkchop") ||
            path.contains("chicken") || path.contains("fish") || path.contains("potion") ||
            path.contains("carrot") || path.contains("potato") || path.contains("pie") ||
            path.contains("cookie") || path.contains("berries") || path.contains("honey") ||
            path.contains("melon")) return 7;
        if (path.contains("redstone") || path.contains("repeater") || path.contains("comparator") ||
            path.contains("piston") || path.contains("observer") || path.contains("dispenser") ||
            path.contains("dropper") || path.contains("hopper") || path.contains("lever") ||
            path.contains("button") || path.contains("pressure_plate") || path.contains("crafter")) return 4;
        if (path.contains("wool") || path.contains("concrete") || path.contains("terracotta") ||
            path.contains("stained_glass") || path.contains("candle") || path.contains("dye") ||
            path.contains("banner") || path.contains("carpet") || path.contains("shulker_box")) return 1;
        if (path.contains("chest") || path.contains("furnace") || path.contains("barrel") ||
            path.contains("crafting_table") || path.contains("anvil") || path.contains("bed") ||
            path.contains("torch") || path.contains("lantern") || path.contains("enchanting_table") ||
            path.contains("brewing_stand") || path.contains("campfire") || path.contains("smoker") ||
            path.contains("blast_furnace") || path.contains("cauldron")) return 3;
        if (path.contains("dirt") || path.contains("grass") || path.contains("sand") ||
            path.contains("gravel") || path.contains("ore") || path.contains("raw_") ||
            path.contains("leaves") || path.contains("log") || path.contains("wood") ||
            path.contains("sapling") || path.contains("flower") || path.contains("ice") ||
            path.contains("netherrack") || path.contains("end_stone") || path.contains("calcite") ||
            path.contains("tuff")) return 2;
        // Items matching no rule land in category 0.
        return 0;
    }

    /**
     * Each character becomes its own bold component with a colour linearly interpolated per
     * channel. An empty string returns an empty component.
     */
    private static Component buildGradientText(String text, int startRgb, int endRgb) {
        MutableComponent result = Component.literal("");
        int length = text.length();
        if (length == 0) return result;

        int startR = (startRgb >> 16) & 0xFF;
        int startG = (startRgb >> 8) & 0xFF;
        int startB = startRgb & 0xFF;

        int endR = (endRgb >> 16) & 0xFF;
        int endG = (endRgb >> 8) & 0xFF;
        int endB = endRgb & 0xFF;

        for (int i = 0; i < length; i++) {
            // The divisor is at least 1, so a one-character text gets ratio 0 without dividing by
            // zero, and longer texts run from exactly 0 at the first character to 1 at the last.
            // Example red channel from 0x55 to 0x00 over 3 characters: 85, 42, 0.
            float ratio = (float) i / Math.max(1, length - 1);
            int r = (int) (startR + ratio * (endR - startR));
            int g = (int) (startG + ratio * (endG - startG));
            int b = (int) (startB + ratio * (endB - startB));

            int colorInt = (r << 16) | (g << 8) | b;
            result.append(Component.literal(String.valueOf(text.charAt(i)))
                    .setStyle(Style.EMPTY.withColor(TextColor.fromRgb(colorInt)).withBold(true)));
        }
        return result;
    }

    /**
     * Minutes are not capped at 59, so 125 gives "02:05" and 3600 gives "60:00".
     */
    private static String formatTime(long seconds) {
        long minutes = seconds / 60;
        long secs = seconds % 60;
        return String.format("%02d:%02d", minutes, secs);
    }
}
