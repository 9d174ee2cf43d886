/*
 * Drives the mod's client buttons through Play: it opens the pause menu, presses buttons by a
 * piece of their label, and checks the printed button rows, the open screen and the ChallengeState
 * that the presses change on the server. Each test seeds its own temp world with a saved-state
 * JSON before the game starts.
 */
package randomized.hotbar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import net.minecraft.client.gui.screens.PauseScreen;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import randomized.hotbar.RandomizedHotbar.GameMode;
import randomized.hotbar.client.HotbarSettingsScreen;

class ClientJobsTest {
    @TempDir
    Path world;

    @Test
    void pauseMenuButtonOpensSettingsAndBackReturnsToPauseMenu() throws Exception {
        Play play = new Play(world, "{}");
        // Back to Game is the stub pause menu's only button, so ⚙ Hotbar was appended by the mod
        // when the screen opened.
        assertTrue(play.type("pause").contains("buttons: [Back to Game] [⚙ Hotbar]"));
        assertTrue(play.type("click Hotbar").contains("buttons: [Modus: Normal (2 Min)] [▶ Starten / Neu würfeln]"
                + " [⏸ Pause] [⏯ Weiter] [⏹ Beenden & Entsperren] [Zurück]"));
        assertInstanceOf(HotbarSettingsScreen.class, play.game.client.gui.getScreen());
        // The closing newline proves the row ends after ⚙ Hotbar, so no settings buttons were left
        // in the reopened menu.
        assertTrue(play.type("click Zurück").contains("buttons: [Back to Game] [⚙ Hotbar]\n"));
        assertInstanceOf(PauseScreen.class, play.game.client.gui.getScreen());
    }

    @Test
    void settingsButtonsSendCommandsToTheServer() throws Exception {
        Play play = new Play(world, "{}");
        play.type("pause", "click Hotbar");
        assertTrue(play.type("click Starten").contains("Challenge GESTARTET!"));
        assertTrue(play.type("click Pause").contains("Challenge PAUSIERT!"));
        assertTrue(play.type("click Weiter").contains("Challenge FORTGESETZT!"));
        // Continue on a running challenge only reports that it already runs.
        assertTrue(play.type("click Weiter").contains("Challenge läuft bereits!"));
        assertTrue(play.type("click Beenden").contains("Challenge BEENDET"));
        assertFalse(RandomizedHotbar.getState().challengeActive);
        // Starten would otherwise make the challenge active, so its staying inactive shows that
        // the press did nothing.
        play.game.client.player = null;
        play.type("click Starten");
        assertFalse(RandomizedHotbar.getState().challengeActive, "no player: nothing is sent");
    }

    @Test
    void modeButtonStartsAtCurrentModeAndCyclesAround() throws Exception {
        Play play = new Play(world, "{\"mode\":\"HARDCORE\"}");
        assertTrue(play.type("pause", "click Hotbar").contains("[Modus: Hardcore (1 Min)]"));
        String printed = play.type("click Modus");
        // One press moves Hardcore on to Creative Tabs, whose 120 s interval the server reports;
        // the next press wraps back to Normal.
        assertTrue(printed.contains("[Modus: 9 Creative Tabs]"));
        assertTrue(printed.contains("Modus gewechselt zu: 9 Creative Tabs (120s Intervall)"));
        assertTrue(play.type("click Modus").contains("[Modus: Normal (2 Min)]"));
        assertEquals(GameMode.NORMAL, RandomizedHotbar.getState().mode);
    }
}
