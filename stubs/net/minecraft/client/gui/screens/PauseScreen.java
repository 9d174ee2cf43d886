// Stand-in for Minecraft's pause menu.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class PauseScreen extends Screen {
    public PauseScreen() {
        super(Component.literal("Game Menu"));
    }

    @Override
    protected void init() {
        // Only Back to Game is built, while the game's pause menu has several more buttons.
        addRenderableWidget(Button.builder(Component.literal("Back to Game"), button -> onClose())
                .bounds(width / 2 - 102, height / 4 + 8, 204, 20).build());
    }
}
