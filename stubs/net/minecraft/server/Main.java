// Stand-in for the server's console, which loads the mods as Fabric Loader does.
package net.minecraft.server;

import com.google.gson.JsonParser;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Path;
import net.fabricmc.api.ModInitializer;

public class Main {

    public static void main(String[] args) throws Exception {
        // Only this jar's main entrypoints run; Fabric Loader runs every mod's.
        var json = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json")));
        for (var entrypoint : json.getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
        }
        MinecraftServer server = new MinecraftServer(Path.of(args.length > 0 ? args[0] : "world"));
        server.start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            String[] words = line.trim().split("\\s+", 3);
            switch (words[0]) {
                // These words are handled only here; Minecraft passes console lines to its
                // dispatcher.
                case "join" -> server.join(words[1], words.length > 2 ? Double.parseDouble(words[2]) : 0);
                case "op" -> server.method_3760().byName(words[1]).orElseThrow().permissionLevel = 4;
                case "as" -> server.run(server.method_3760().byName(words[1]).orElseThrow(), words[2]);
                case "cast" -> server.method_3760().byName(words[1]).orElseThrow().cast();
                case "tick" -> { for (int i = Integer.parseInt(words[1]); i > 0; i--) server.tick(); }
                default -> server.run(null, line);
            }
        }
        server.stop();
    }
}
