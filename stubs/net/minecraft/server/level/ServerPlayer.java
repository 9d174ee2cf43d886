// Stand-in for Minecraft's ServerPlayer: a 41-slot inventory, a cursor, chat and the last action bar.
package net.minecraft.server.level;

import java.io.PrintStream;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Entity {
    public final AbstractContainerMenu containerMenu = new AbstractContainerMenu();
    private final Inventory inventory = new Inventory();
    private final String name;
    private final PrintStream chat;
    private Component actionBar;

    public ServerPlayer(Level level, String name, PrintStream chat) {
        super(level, 0, 64, 0);
        this.name = name;
        this.chat = chat;
    }

    public String getScoreboardName() {
        return name;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public ItemStack getOffhandItem() {
        return inventory.getItem(Inventory.SLOT_OFFHAND);
    }

    /** Chat, printed as "[player] text" without its formatting codes. */
    public void sendSystemMessage(Component message) {
        chat.println("[" + name + "] " + message.getString().replaceAll("§.", ""));
    }

    public void sendSystemMessage(Component message, boolean overlay) {
        if (overlay) {
            actionBar = message;
        } else {
            sendSystemMessage(message);
        }
    }

    /** For the host: the last action bar message, or null. */
    public Component getActionBar() {
        return actionBar;
    }
}
