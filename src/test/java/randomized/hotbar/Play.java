package randomized.hotbar;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.client.main.Main;
import net.minecraft.server.level.ServerPlayer;

/** The host example on a world folder, with what it prints. */
final class Play {
    final Main game;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    /** savedState: the world's randomized_hotbar.json, or null for none. */
    Play(Path world, String savedState) throws Exception {
        if (savedState != null) {
            Files.createDirectories(world);
            Files.writeString(world.resolve("randomized_hotbar.json"), savedState);
        }
        game = new Main(world, new PrintStream(out, true, StandardCharsets.UTF_8));
    }

    /** Types the lines and gives all printed since the last call, the start included. */
    String type(String... lines) {
        for (String line : lines) {
            game.type(line);
        }
        String printed = out.toString(StandardCharsets.UTF_8);
        out.reset();
        return printed;
    }

    ServerPlayer player() {
        return game.player("Player").orElseThrow();
    }
}
