// Stand-in for Minecraft's player argument type.
package net.minecraft;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class class_2186 {

    public static class_2186 method_9305() { return new class_2186(); }

    public static class_3222 method_9315(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
        // Exact names only; Minecraft also takes selectors like @p.
        return context.getSource().server().method_3760().byName(context.getArgument(name, String.class))
                .orElseThrow(() -> new CommandSyntaxException("No player was found"));
    }
}
