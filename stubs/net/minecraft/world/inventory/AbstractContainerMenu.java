// Stand-in for Minecraft's AbstractContainerMenu: the open menu and the stack on the cursor.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public class AbstractContainerMenu {
    private ItemStack carried = ItemStack.EMPTY;

    public ItemStack getCarried() {
        return carried;
    }

    public void setCarried(ItemStack stack) {
        carried = stack;
    }

    /** Client and server share one process here, so there are no changes to send. */
    public void broadcastChanges() {
    }
}
