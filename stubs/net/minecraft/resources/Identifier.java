// Stand-in for Minecraft's Identifier: a name such as "minecraft:stone".
package net.minecraft.resources;

public record Identifier(String namespace, String path) {
    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
