// Stand-in for Minecraft's client GUI: the open screen.
package net.minecraft.client.gui;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

public class Gui {
    /** The scaled size of the game window. */
    public static final int WIDTH = 427;
    public static final int HEIGHT = 240;

    private final Minecraft minecraft;
    private Screen screen;

    public Gui(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    /** The open screen, or null. */
    public Screen getScreen() {
        return screen;
    }

    /** Opens a screen (null closes it): initialises it, then fires ScreenEvents.AFTER_INIT. */
    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) {
            screen.init(minecraft, WIDTH, HEIGHT);
            ScreenEvents.AFTER_INIT.listeners().forEach(listener -> listener.afterInit(minecraft, screen, WIDTH, HEIGHT));
        }
    }
}
