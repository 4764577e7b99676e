// Stand-in for Minecraft's command source: a player, or null for the console.
package net.minecraft;

import java.util.function.Supplier;
import net.minecraft.server.MinecraftServer;

public record class_2168(MinecraftServer server, class_3222 player) {

    int level() { return player == null ? 4 : player.permissionLevel; }

    public class_3222 method_44023() { return player; }

    public void method_9213(class_2561 text) { print("error: " + text.getString()); }

    /**
     * Ignores broadcast; Minecraft then also tells other operators.
     */
    public void method_9226(Supplier<class_2561> text, boolean broadcast) { print(text.get().getString()); }

    private void print(String line) { System.out.println("[" + (player == null ? "console" : player.name) + "] " + line); }
}
