// Stand-in for Minecraft's Component: chat text.
package net.minecraft.network.chat;

import java.util.List;

public interface Component {
    static MutableComponent literal(String text) {
        return new MutableComponent(text);
    }

    /** The plain text, with that of the appended components. */
    String getString();

    Style getStyle();

    List<Component> getSiblings();
}
