// Stand-in for Minecraft's Font (a plain stand-in of the host): nothing is rendered here.
package net.minecraft.client.gui;

public class Font {
}
