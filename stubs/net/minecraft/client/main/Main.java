// Host example: the stand-in for the game started with Fabric Loader in single player, client and
// integrated server in one process. It loads the mods that fabric.mod.json names, starts the server
// on a world folder, lets one player join and then plays the typed lines that the README lists.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.Commands;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class Main {
    private static boolean modsLoaded;

    public final MinecraftServer server;
    public final Minecraft client = new Minecraft();
    private final PrintStream out;

    /** Usage: Main <world folder>, then typed lines on standard input until its end. */
    public static void main(String[] args) throws Exception {
        // Unlike the game's launcher entry point, which parses launch options and runs the window
        // loop, this one takes only a world folder and plays standard input line by line.
        Main game = new Main(Path.of(args[0]), new PrintStream(System.out, true, StandardCharsets.UTF_8));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            game.type(line);
        }
        game.stop();
    }

    /** Loads the mods (once a process, as the game does) and starts the server with one player. */
    public Main(Path world, PrintStream out) throws Exception {
        this.out = out;
        loadMods();
        Files.createDirectories(world);
        server = new MinecraftServer(world);
        // Fabric hands listeners a real CommandBuildContext; here it is always null.
        CommandRegistrationCallback.EVENT.listeners().forEach(listener ->
                listener.register(server.getCommands().getDispatcher(), null, Commands.CommandSelection.INTEGRATED));
        ServerLifecycleEvents.SERVER_STARTED.listeners().forEach(listener -> listener.onServerStarted(server));
        client.player = new LocalPlayer(new ClientPacketListener(server, join("Player")));
    }

    private static synchronized void loadMods() throws Exception {
        if (modsLoaded) {
            return;
        }
        modsLoaded = true;
        JsonObject entrypoints;
        try (Reader reader = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        // Only the main and client entry points of fabric.mod.json are run; Fabric Loader also
        // knows others such as preLaunch.
        for (JsonElement className : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(className)).onInitialize();
        }
        for (JsonElement className : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(className)).onInitializeClient();
        }
    }

    private static Object create(JsonElement className) throws ReflectiveOperationException {
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }

    public ServerPlayer join(String name) {
        ServerPlayer player = new ServerPlayer(server.overworld(), name, out);
        server.getPlayerList().getPlayers().add(player);
        // JOIN listeners get a null PacketSender here, where Fabric passes a working sender.
        ServerPlayConnectionEvents.JOIN.listeners().forEach(listener ->
                listener.onPlayReady(new ServerGamePacketListenerImpl(player), null, server));
        return player;
    }

    public Optional<ServerPlayer> player(String name) {
        return server.getPlayerList().getPlayers().stream().filter(player -> player.getScoreboardName().equals(name)).findFirst();
    }

    /** Plays one typed line. */
    public void type(String line) {
        String[] words = line.trim().split(" +", 2);
        String argument = words.length > 1 ? words[1] : "";
        if (words[0].startsWith("/")) {
            client.player.connection.sendCommand(line.trim().substring(1));
            return;
        }
        switch (words[0]) {
            case "tick" -> tick(Integer.parseInt(argument));
            case "join" -> join(argument);
            case "inv" -> player(argument.isEmpty() ? "Player" : argument).ifPresent(this::showInventory);
            case "pause" -> {
                client.gui.setScreen(new PauseScreen());
                showButtons();
            }
            case "click" -> {
                click(argument);
                showButtons();
            }
            default -> out.println("Unknown line: " + line);
        }
    }

    private void tick(int count) {
        for (int i = 0; i < count; i++) {
            // Only END_SERVER_TICK listeners run each tick: no world, entity or player ticking
            // happens, and action bars print once after all ticks.
            ServerTickEvents.END_SERVER_TICK.listeners().forEach(listener -> listener.onEndTick(server));
        }
        for (ServerPlayer player : server.getPlayerList().getPlayers()) {
            if (player.getActionBar() != null) {
                out.println("[" + player.getScoreboardName() + "] action bar: " + player.getActionBar().getString());
            }
        }
    }

    private void showInventory(ServerPlayer player) {
        StringBuilder hotbar = new StringBuilder("hotbar:");
        int barriers = 0;
        for (int slot = 0; slot < 36; slot++) {
            ItemStack stack = player.getInventory().getItem(slot);
            if (slot < 9) {
                hotbar.append(slot == 0 ? " " : ", ").append(describe(stack));
            } else if (stack.is(Items.BARRIER)) {
                barriers++;
            }
        }
        out.println(hotbar + " | offhand: " + describe(player.getOffhandItem()) + " | barriers in slots 9-35: " + barriers);
    }

    private static String describe(ItemStack stack) {
        return stack.is(Items.AIR) ? "empty" : BuiltInRegistries.ITEM.getKey(stack.getItem()).path() + " x" + stack.getCount();
    }

    /** Presses the first button of the open screen whose label holds the text. */
    private void click(String text) {
        buttons().filter(button -> label(button).contains(text)).findFirst().ifPresent(Button::onPress);
    }

    private void showButtons() {
        out.println(buttons().map(button -> " [" + label(button) + "]").collect(Collectors.joining("", "buttons:", "")));
    }

    private Stream<Button> buttons() {
        Screen screen = client.gui.getScreen();
        return screen == null ? Stream.empty() : Screens.getWidgets(screen).stream()
                .filter(Button.class::isInstance).map(Button.class::cast);
    }

    private static String label(Button button) {
        return button.getMessage().getString().replaceAll("§.", "");
    }

    /** At the end of input: the server stops. */
    public void stop() {
        // Only SERVER_STOPPING listeners are called here.
        ServerLifecycleEvents.SERVER_STOPPING.listeners().forEach(listener -> listener.onServerStopping(server));
    }
}
