// Stand-in for Minecraft's BuiltInRegistries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public final class BuiltInRegistries {
    public static final Registry<Item> ITEM = new Registry<>();

    static {
        // As the game's bootstrap does: the items are registered before anyone reads the registry.
        Items.bootstrap();
    }

    private BuiltInRegistries() {
    }
}
