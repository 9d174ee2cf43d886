// Stand-in for Minecraft's CommandBuildContext: the mod's commands
// take no registry arguments, so it holds nothing.
package net.minecraft.commands;

public interface CommandBuildContext {
}
