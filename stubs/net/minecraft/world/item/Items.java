// Stand-in for Minecraft's Items: the items the mod names and a few ordinary ones, all registered.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

/**
 * Only these 35 items are registered here, a small share of the more than a thousand that
 * Minecraft's Items registers.
 */
public final class Items {
    public static final Item AIR = register("air");
    public static final Item BARRIER = register("barrier");
    public static final Item BEDROCK = register("bedrock");
    public static final Item COMMAND_BLOCK = register("command_block");
    public static final Item CHAIN_COMMAND_BLOCK = register("chain_command_block");
    public static final Item REPEATING_COMMAND_BLOCK = register("repeating_command_block");
    public static final Item COMMAND_BLOCK_MINECART = register("command_block_minecart", new Item(1));
    public static final Item STRUCTURE_BLOCK = register("structure_block");
    public static final Item STRUCTURE_VOID = register("structure_void");
    public static final Item LIGHT = register("light");
    public static final Item DEBUG_STICK = register("debug_stick", new Item(1));
    public static final Item JIGSAW = register("jigsaw");
    public static final Item SPAWNER = register("spawner");
    public static final Item TRIAL_SPAWNER = register("trial_spawner");
    public static final Item END_PORTAL_FRAME = register("end_portal_frame");
    public static final Item REINFORCED_DEEPSLATE = register("reinforced_deepslate");
    public static final Item BUDDING_AMETHYST = register("budding_amethyst");
    public static final Item FARMLAND = register("farmland");
    public static final Item DIRT_PATH = register("dirt_path");
    public static final Item KNOWLEDGE_BOOK = register("knowledge_book", new Item(1));
    public static final Item VAULT = register("vault");
    public static final Item DIRT = register("dirt");

    static {
        // Ordinary items: at least one for each creative category, and names that the mod filters out.
        for (String name : new String[] {"stone", "white_wool", "oak_log", "chest", "redstone", "apple",
                "infested_stone", "suspicious_sand", "suspicious_gravel"}) {
            register(name);
        }
        register("iron_pickaxe", new Item(1));
        register("iron_sword", new Item(1));
        register("ender_pearl", new Item(16));
        register("chicken_spawn_egg", new SpawnEggItem());
    }

    private Items() {
    }

    /** Called by BuiltInRegistries: loading this class registers the items. */
    public static void bootstrap() {
    }

    private static Item register(String name) {
        return register(name, new Item(64));
    }

    /**
     * Here each item is a ready Item registered under the minecraft namespace, while Minecraft
     * builds each item from Item.Properties under a registry key.
     */
    private static Item register(String name, Item item) {
        return BuiltInRegistries.ITEM.register(new Identifier("minecraft", name), item);
    }
}
