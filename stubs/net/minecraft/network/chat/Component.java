// Stand-in for Minecraft's Component (a plain stand-in of the host): chat text.
package net.minecraft.network.chat;

public interface Component {
    static MutableComponent literal(String text) {
        return new MutableComponent(text);
    }

    /** The plain text, with that of the appended components. */
    String getString();
}
