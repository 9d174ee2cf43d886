/*
 * Adds a "Hotbar" button to the pause menu on the client, which opens the settings screen with the
 * pause menu as its parent.
 */
package randomized.hotbar.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.network.chat.Component;

public class RandomizedHotbarClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // AFTER_INIT also fires when the screen is rebuilt, for example on a resize, so the button
        // is added again after each widget rebuild.
        ScreenEvents.AFTER_INIT.register((client, screen, scaledWidth, scaledHeight) -> {
            // The button is 95 px wide, and placing it at scaledWidth - 105 leaves a 10 px right
            // margin at the top of the screen.
            if (screen instanceof PauseScreen) {
                // Button im Pause-Menü, öffnet die Hotbar-Einstellungen
                Button settingsButton = Button.builder(Component.literal("§b⚙ Hotbar"), btn -> {
                    client.gui.setScreen(new HotbarSettingsScreen(screen));
                })
                .bounds(scaledWidth - 105, 8, 95, 20)
                .build();

                // Button dem Screen hinzufügen
                Screens.getWidgets(screen).add(settingsButton);
            }
        });
    }
}
