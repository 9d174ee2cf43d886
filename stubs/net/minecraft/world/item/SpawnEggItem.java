// Stand-in for Minecraft's SpawnEggItem (a plain stand-in of the host).
package net.minecraft.world.item;

public class SpawnEggItem extends Item {
    public SpawnEggItem() {
        super(64);
    }
}
