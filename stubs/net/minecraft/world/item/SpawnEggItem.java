// Stand-in for Minecraft's SpawnEggItem.
package net.minecraft.world.item;

public class SpawnEggItem extends Item {
    public SpawnEggItem() {
        super(64);
    }
}
