/*
 * Exercises the server side of the mod by typing commands, joins and tick counts into Play, then
 * checking the printed chat, the saved randomized_hotbar.json, inventories, dropped items, the
 * action bar and the ChallengeState from RandomizedHotbar.getState(). Each test builds a Play on a
 * fresh temp world, where a JSON string seeds the saved state and null writes no file. Times are
 * in ticks at 20 a second, so Normal's 120 s interval is 2400 ticks and Hardcore's 60 s is 1200.
 */
package randomized.hotbar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import randomized.hotbar.RandomizedHotbar.ChallengeState;
import randomized.hotbar.RandomizedHotbar.GameMode;

class ServerJobsTest {
    /** The items that may be dealt, each with the creative category (hotbar slot) it belongs to. */
    private static final Map<String, Integer> CATEGORY = Map.ofEntries(Map.entry("stone", 0),
            Map.entry("ender_pearl", 0), Map.entry("white_wool", 1), Map.entry("dirt", 2), Map.entry("oak_log", 2),
            Map.entry("chest", 3), Map.entry("redstone", 4), Map.entry("iron_pickaxe", 5),
            Map.entry("iron_sword", 6), Map.entry("apple", 7), Map.entry("chicken_spawn_egg", 8));

    @TempDir
    Path world;

    private static ChallengeState state() {
        return RandomizedHotbar.getState();
    }

    /**
     * Counts barriers in slots 9 to 35, the 27 main-inventory slots the lock fills, so hotbar
     * slots 0-8 and offhand slot 40 are left out.
     */
    private static int barriers(ServerPlayer player) {
        int count = 0;
        for (int slot = 9; slot < 36; slot++) {
            count += player.getInventory().getItem(slot).is(Items.BARRIER) ? 1 : 0;
        }
        return count;
    }

    /** The style of the action bar's first or last character. */
    private static Style actionBarStyle(Play play, boolean last) {
        // The action bar has one sibling per character, so the first and last siblings give the
        // colours at its two ends.
        List<Component> characters = play.player().getActionBar().getSiblings();
        return characters.get(last ? characters.size() - 1 : 0).getStyle();
    }

    @Test
    void loadsFromModJsonRegistersCommandsAndGreets() throws Exception {
        Play play = new Play(world, null);
        assertTrue(play.type().contains("RANDOMIZED HOTBAR"));
        // The /end answer shows that the entry point named in fabric.mod.json ran and registered
        // the commands.
        assertTrue(play.type("/end").contains("Challenge BEENDET"));
    }

    @Test
    void resumesSavedWorldCappedAndFallsBackOnBadFile() throws Exception {
        // 5000 is more than Hardcore's 1200-tick interval, so loading caps the timer at 1200 while
        // totalTicks 7 is kept as saved.
        new Play(world, "{\"mode\":\"HARDCORE\",\"challengeActive\":true,\"ticksUntilSwap\":5000,\"totalTicks\":7}");
        assertEquals(GameMode.HARDCORE, state().mode);
        assertEquals(1200, state().ticksUntilSwap);
        assertEquals(7, state().totalTicks);
        new Play(world.resolve("new"), null);
        assertFalse(state().challengeActive, "a new world starts fresh");
        assertEquals(GameMode.NORMAL, state().mode);
        // An unparseable file falls back to the same defaults as a new world, Normal with its full
        // 2400 ticks.
        new Play(world, "not json {");
        assertFalse(state().challengeActive);
        assertEquals(GameMode.NORMAL, state().mode);
        assertEquals(2400, state().ticksUntilSwap);
    }

    @Test
    void savesOnCommandEvery200ActiveTicksAndOnStop() throws Exception {
        Play play = new Play(world, "{}");
        Path file = world.resolve("randomized_hotbar.json");
        play.type("/start");
        assertTrue(Files.readString(file).contains("\n  \"challengeActive\": true"));
        // Once the file is deleted, any later copy can only come from a tick save or a stop save.
        Files.delete(file);
        // Active ticks 1 to 199 write nothing; the 200th does, with totalTicks 200.
        play.type("tick 199");
        assertFalse(Files.exists(file));
        play.type("tick 1");
        assertTrue(Files.readString(file).contains("\"totalTicks\": 200"));
        play.type("tick 5");
        // The 5 ticks after the last periodic save, 205 in all, reach the file only through the
        // stop save.
        play.game.stop();
        assertTrue(Files.readString(file).contains("\"totalTicks\": 205"));
    }

    @Test
    void joiningPlayerIsGreetedAndLockedWhileActive() throws Exception {
        Play play = new Play(world, "{\"challengeActive\":true}");
        String printed = play.type("join Alex");
        assertTrue(printed.contains("[Alex]        RANDOMIZED HOTBAR"));
        assertTrue(printed.contains("[Alex] Aktueller Modus: Normal"));
        assertTrue(printed.contains("[Alex] Intervall: 120s"));
        // Joining during an active challenge locks the new player's inventory at once, before any
        // tick.
        assertEquals(27, barriers(play.game.player("Alex").orElseThrow()));
    }

    @Test
    void startRestartsTimerAndRerollsEveryPlayer() throws Exception {
        // The seed sets a part-run timer of 50 and 99 total ticks, so /start must put the timer
        // back to 2400 and keep the total.
        Play play = new Play(world, "{\"ticksUntilSwap\":50,\"totalTicks\":99}");
        play.type("join Alex");
        String printed = play.type("/start");
        // The sender gets the start message, and every online player, Alex too, gets the reroll
        // message.
        assertTrue(printed.contains("[Player] [!] Challenge GESTARTET! Modus: Normal"));
        assertTrue(printed.contains("[Alex] [!] Hotbar neu ausgewürfelt!"));
        assertTrue(state().challengeActive);
        assertEquals(2400, state().ticksUntilSwap);
        assertEquals(99, state().totalTicks);
        for (ServerPlayer player : play.game.server.getPlayerList().getPlayers()) {
            for (int slot = 0; slot < 9; slot++) {
                assertFalse(player.getInventory().getItem(slot).is(Items.AIR));
            }
        }
    }

    @Test
    void stopPausesAndTicksChangeNothing() throws Exception {
        Play play = new Play(world, "{}");
        // Ten running ticks take the timer to 2390 and the total to 10; after /stop, 100 more
        // ticks move neither.
        play.type("/start", "tick 10");
        assertTrue(play.type("/stop", "tick 100").contains("Challenge PAUSIERT!"));
        assertFalse(state().challengeActive);
        assertEquals(2390, state().ticksUntilSwap);
        assertEquals(10, state().totalTicks);
    }

    @Test
    void continueAndResumeOnlyResumeAPausedChallenge() throws Exception {
        Play play = new Play(world, "{}");
        // A fresh state is not running, so the first /continue resumes it and the second only
        // reports that it already runs.
        assertTrue(play.type("/continue").contains("Challenge FORTGESETZT!"));
        assertTrue(play.type("/continue").contains("[!] Challenge läuft bereits!"));
        // Running resume straight through the dispatcher exposes the command's return value, 0
        // while the challenge already runs.
        var source = new CommandSourceStack(play.game.server, play.player());
        assertEquals(0, play.game.server.getCommands().getDispatcher().execute("resume", source));
        play.type("/stop");
        assertTrue(play.type("/resume").contains("Challenge FORTGESETZT!"));
        assertTrue(state().challengeActive);
    }

    @Test
    void endUnlocksOnlySlots9To35AndResetsTime() throws Exception {
        Play play = new Play(world, "{}");
        play.type("/start", "tick 30");
        Inventory inventory = play.player().getInventory();
        // These barriers in hotbar slot 0 and offhand slot 40 are placed after the lock, so /end
        // must leave them alone, clearing only slots 9 to 35.
        inventory.setItem(0, new ItemStack(Items.BARRIER));
        inventory.setItem(40, new ItemStack(Items.BARRIER));
        assertTrue(play.type("/end").contains("Challenge BEENDET & Inventar entsperrt!"));
        assertEquals(0, barriers(play.player()));
        assertTrue(inventory.getItem(0).is(Items.BARRIER) && inventory.getItem(40).is(Items.BARRIER));
        assertFalse(state().challengeActive);
        assertEquals(0, state().totalTicks);
        assertEquals(2400, state().ticksUntilSwap);
    }

    @Test
    void modeKeepsFractionLeftWhileRunningOnly() throws Exception {
        Play play = new Play(world, "{}");
        // With 1200 of Normal's 2400 ticks left, half the interval remains, and Hardcore keeps
        // that half: 1200 × 1200 / 2400 = 600.
        play.type("/start", "tick 1200");
        assertTrue(play.type("/mode hardcore").contains("Modus gewechselt zu: Hardcore (60s Intervall)"));
        assertEquals(600, state().ticksUntilSwap);
        // Starting from 1 tick left, a round trip through Normal and back must not scale the timer
        // down to 0.
        state().ticksUntilSwap = 1;
        play.type("/mode normal", "/mode hardcore");
        assertEquals(1, state().ticksUntilSwap, "never below 1");
        // While the challenge is paused a mode change sets the timer to the new mode's full
        // interval, 2400 ticks for Creative Tabs' 120 s, instead of scaling it.
        play.type("/stop", "/mode tabs");
        assertEquals(GameMode.CREATIVE_TABS, state().mode);
        assertEquals(2400, state().ticksUntilSwap);
        // An unknown mode word and a bare /mode both fail in the dispatcher and leave the mode as
        // it was.
        assertTrue(play.type("/mode extreme").contains("Unknown command"));
        assertTrue(play.type("/mode").contains("Incomplete command"));
        assertEquals(GameMode.CREATIVE_TABS, state().mode);
    }

    @Test
    void tickLocksInventoryClearsBarriersAndShowsActionBar() throws Exception {
        // After 40 ticks about 2360 ticks remain, 118 s shown as 01:58, and those 40 ticks make
        // TOTAL 00:02.
        Play play = new Play(world, "{\"challengeActive\":true,\"ticksUntilSwap\":2401}");
        ServerPlayer player = play.player();
        Inventory inventory = player.getInventory();
        // Sets up what a tick must clean: a barrier on the cursor, barriers in hotbar slot 3 and
        // offhand slot 40, and dirt and a five-barrier stack inside the locked range.
        player.containerMenu.setCarried(new ItemStack(Items.BARRIER));
        inventory.setItem(3, new ItemStack(Items.BARRIER));
        inventory.setItem(40, new ItemStack(Items.BARRIER));
        inventory.setItem(10, new ItemStack(Items.DIRT));
        inventory.setItem(11, new ItemStack(Items.BARRIER, 5));
        // Drops at x 3 and x 10 separate near barrier items from far ones, and the dirt at x 1,
        // though nearest, must stay.
        ItemEntity near = new ItemEntity(player.level(), 3, 64, 0, new ItemStack(Items.BARRIER));
        ItemEntity far = new ItemEntity(player.level(), 10, 64, 0, new ItemStack(Items.BARRIER));
        ItemEntity dirt = new ItemEntity(player.level(), 1, 64, 0, new ItemStack(Items.DIRT));
        player.level().addFreshEntity(near);
        player.level().addFreshEntity(far);
        player.level().addFreshEntity(dirt);

        assertTrue(play.type("tick 40").contains("[Player] action bar: [NORMAL] SWAP: 01:58 | TOTAL: 00:02"));
        assertEquals(new Style(TextColor.fromRgb(0x55FFFF), true), actionBarStyle(play, false));
        assertEquals(new Style(TextColor.fromRgb(0x0000AA), true), actionBarStyle(play, true));
        // The tick empties the cursor, hotbar and offhand of barriers and makes each slot from 9
        // to 35 a single barrier, overwriting the dirt and the stack of five.
        assertSame(ItemStack.EMPTY, player.containerMenu.getCarried());
        assertSame(ItemStack.EMPTY, inventory.getItem(3));
        assertSame(ItemStack.EMPTY, inventory.getItem(40));
        for (int slot = 9; slot < 36; slot++) {
            assertTrue(inventory.getItem(slot).is(Items.BARRIER) && inventory.getItem(slot).getCount() == 1);
        }
        assertTrue(near.isRemoved());
        assertFalse(far.isRemoved() || dirt.isRemoved());

        // With one tick left, the next tick swaps, rerolls and restarts the timer at 2400.
        state().ticksUntilSwap = 1;
        assertTrue(play.type("tick 1").contains("Hotbar neu ausgewürfelt!"));
        assertEquals(2400, state().ticksUntilSwap);
        play.type("/mode hardcore", "tick 1");
        assertEquals(new Style(TextColor.fromRgb(0xFF5555), true), actionBarStyle(play, false));
        assertEquals(new Style(TextColor.fromRgb(0xAA0000), true), actionBarStyle(play, true));
    }

    @Test
    void rerollDealsPooledItemsWithinStackSizeAndInTabsSlotIFromCategoryI() throws Exception {
        Play play = new Play(world, "{}");
        // Each mode gets 100 rerolls, so a rare wrong deal has many chances to show.
        for (String mode : new String[] {"normal", "tabs"}) {
            play.type("/mode " + mode);
            for (int round = 0; round < 100; round++) {
                play.type("/start");
                for (int slot = 0; slot < 9; slot++) {
                    ItemStack stack = play.player().getInventory().getItem(slot);
                    // The registry key's path is the item name without its namespace, which
                    // matches the keys of CATEGORY.
                    String name = BuiltInRegistries.ITEM.getKey(stack.getItem()).path();
                    assertTrue(CATEGORY.containsKey(name), name + " must not be dealt");
                    assertTrue(stack.getCount() >= 1 && stack.getCount() <= stack.getMaxStackSize(), name);
                    // In Normal any pooled item may land in any slot; in Creative Tabs slot i must
                    // hold an item of category i.
                    assertTrue(mode.equals("normal") || CATEGORY.get(name) == slot, name + " in slot " + slot);
                }
            }
        }
    }
}
