/*
 * Shows a client-side settings menu that drives the game's randomized-hotbar mode by sending text
 * commands to the server instead of changing any state locally. init() reads the current mode once
 * to set the cycle button's label, then lays out six widgets. Each button's handler goes through
 * sendCommand, which quietly drops the command when there is no player connection. Closing the
 * menu always returns to the screen that opened it.
 */
package randomized.hotbar.client;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.StringWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import randomized.hotbar.RandomizedHotbar;

/**
 * Client-seitiges Einstellungsmenü für Randomized Hotbar.
 * Öffnet sich per "Hotbar" Button im Pause-Menü.
 *
 * Änderungen werden als Befehle (z. B. "mode", "start") an den Server gesendet,
 * der den Zustand dort ändert.
 */
public class HotbarSettingsScreen extends Screen {

    private final Screen parent;
    /**
     * Indexes both arrays below, so it must stay within 0 to 2.
     */
    private int currentModeIndex = 0;

    /**
     * Kept in step with modeLabels by position, and assumed to follow the declaration order of the
     * mode enum, because an ordinal is used as the index.
     */
    private final String[] modeCommands = {"normal", "hardcore", "tabs"};
    private final String[] modeLabels   = {"Normal (2 Min)", "Hardcore (1 Min)", "9 Creative Tabs"};

    public HotbarSettingsScreen(Screen parent) {
        super(Component.literal("Randomized Hotbar Einstellungen"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        // Initialen Modus-Index basierend auf dem eigenen State setzen
        try {
            // If reading the state fails, the index keeps its previous value: 0 on first open, or
            // the last chosen mode when init runs again after a resize.
            currentModeIndex = RandomizedHotbar.getState().mode.ordinal();
        } catch (Throwable ignored) {}

        // Rows start a quarter of the way down and sit at offsets 0, 28, 52, 80 and 115. The two
        // half-width buttons (98 + 4 gap + 98) fill the same 200 px as the full-width ones.
        int centerX = this.width  / 2;
        int startY  = this.height / 4;

        // Titel
        addRenderableWidget(new StringWidget(
                centerX - 100, 20, 200, 20,
                Component.literal("§b§lRandomized Hotbar Einstellungen"),
                this.font));

        // ---- Modus-Umschalter ----
        addRenderableWidget(Button.builder(Component.literal("Modus: " + modeLabels[currentModeIndex]), btn -> {
            // Wraps around, for example index 2 gives (2 + 1) % 3 = 0, which goes back to
            // "normal".
            currentModeIndex = (currentModeIndex + 1) % modeLabels.length;
            // The label changes right away on the client, before the server has acted on the
            // command.
            btn.setMessage(Component.literal("Modus: " + modeLabels[currentModeIndex]));
            sendCommand("mode " + modeCommands[currentModeIndex]);
        }).bounds(centerX - 100, startY, 200, 20).build());

        // Start / Neues Spiel
        addRenderableWidget(Button.builder(Component.literal("§a▶ Starten / Neu würfeln"), btn -> {
            sendCommand("start");
        }).bounds(centerX - 100, startY + 28, 200, 20).build());

        // Pause + Weiter nebeneinander
        addRenderableWidget(Button.builder(Component.literal("§e⏸ Pause"), btn -> {
            sendCommand("stop");
        }).bounds(centerX - 100, startY + 52, 98, 20).build());

        addRenderableWidget(Button.builder(Component.literal("§2⏯ Weiter"), btn -> {
            sendCommand("continue");
        }).bounds(centerX + 2, startY + 52, 98, 20).build());

        // Beenden
        addRenderableWidget(Button.builder(Component.literal("§c⏹ Beenden & Entsperren"), btn -> {
            sendCommand("end");
        }).bounds(centerX - 100, startY + 80, 200, 20).build());

        // Zurück
        addRenderableWidget(Button.builder(Component.literal("Zurück"), btn -> {
            onClose();
        }).bounds(centerX - 100, startY + 115, 200, 20).build());
    }

    /**
     * The string is sent as-is as a chat command. Without a world connection nothing is sent and
     * no error is shown.
     */
    private void sendCommand(String cmd) {
        if (this.minecraft != null && this.minecraft.player != null) {
            this.minecraft.player.connection.sendCommand(cmd);
        }
    }

    @Override
    public void onClose() {
        // Goes back to the parent instead of closing all screens, so both Back and Escape reopen
        // the pause menu.
        if (this.minecraft != null) {
            this.minecraft.gui.setScreen(this.parent);
        }
    }
}
