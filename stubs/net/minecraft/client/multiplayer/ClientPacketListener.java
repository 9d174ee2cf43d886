// Stand-in for Minecraft's ClientPacketListener: the client's
// connection to the integrated server in the same process.
package net.minecraft.client.multiplayer;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class ClientPacketListener {
    private final MinecraftServer server;
    private final ServerPlayer player;

    public ClientPacketListener(MinecraftServer server, ServerPlayer player) {
        this.server = server;
        this.player = player;
    }

    /** The server runs the command (typed without its slash) as this player. */
    public void sendCommand(String command) {
        server.getCommands().performCommand(new CommandSourceStack(server, player), command);
    }
}
