// Stand-in for Minecraft's server: one world, its players, commands and ticks.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.nio.file.Path;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.*;

public class MinecraftServer {

    private final Path folder;
    private final class_3218 overworld = new class_3218();
    private final PlayerList players = new PlayerList();
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    public MinecraftServer(Path folder) { this.folder = folder; }

    public Path method_27050(class_5218 path) {
        folder.toFile().mkdirs();
        return folder.resolve(path.path());
    }

    public class_3218 method_30002() { return overworld; }

    public PlayerList method_3760() { return players; }

    public void start() {
        CommandRegistrationCallback.EVENT.listeners.forEach(l -> l.register(dispatcher, new class_7157(), class_2170.class_5364.DEDICATED));
        ServerLifecycleEvents.SERVER_STARTED.listeners.forEach(l -> l.accept(this));
    }

    public class_3222 join(String name, double x) {
        class_3222 player = new class_3222(name, x);
        players.method_14571().add(player);
        return player;
    }

    public int run(class_3222 player, String command) {
        class_2168 source = new class_2168(this, player);
        try {
            return dispatcher.execute(command, source);
        } catch (CommandSyntaxException e) {
            source.method_9213(class_2561.method_43470(e.getMessage()));
            return 0;
        }
    }

    public void tick() {
        // A tick only ages bobbers, then runs end-tick listeners; Minecraft also ticks worlds and
        // entities.
        for (class_3222 player : players.method_14571()) if (player.field_7513 != null) player.field_7513.field_6012++;
        ServerTickEvents.END_SERVER_TICK.listeners.forEach(l -> l.accept(this));
    }

    /**
     * Only runs stopping listeners; Minecraft also saves worlds and disconnects players.
     */
    public void stop() { ServerLifecycleEvents.SERVER_STOPPING.listeners.forEach(l -> l.accept(this)); }
}
