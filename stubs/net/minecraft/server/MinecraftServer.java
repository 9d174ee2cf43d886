// Stand-in for Minecraft's MinecraftServer: the integrated server of one world folder.
package net.minecraft.server;

import java.nio.file.Path;
import net.minecraft.commands.Commands;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelResource;

public class MinecraftServer {
    private final Path worldFolder;
    private final PlayerList playerList = new PlayerList();
    private final Commands commands = new Commands();
    /**
     * One plain Level stands for the overworld, while Minecraft's server keeps a ServerLevel for
     * each dimension.
     */
    private final Level overworld = new Level();

    public MinecraftServer(Path worldFolder) {
        this.worldFolder = worldFolder;
    }

    public Path getWorldPath(LevelResource resource) {
        return worldFolder.resolve(resource.id()).normalize();
    }

    public PlayerList getPlayerList() {
        return playerList;
    }

    public Commands getCommands() {
        return commands;
    }

    public Level overworld() {
        return overworld;
    }
}
