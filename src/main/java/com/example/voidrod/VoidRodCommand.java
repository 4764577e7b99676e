/*
 * Keeps a server-wide set of player UUIDs that the voidrod commands edit, stores it as
 * pretty-printed JSON in the world save folder, and lets voidPlayers move each online target far
 * below the overworld floor. load has to run first, because it sets saveFile, and save does
 * nothing until then. add and remove write the whole set back after each change. createVoidRod
 * tags an item with a boolean custom-data flag and isVoidRod looks for that same flag, so both
 * must agree on the key and the base item. TARGETS is static and shared by the commands and the
 * tick handler.
 */
package com.example.voidrod;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5218;
import net.minecraft.class_7157;
import net.minecraft.class_9279;
import net.minecraft.class_9334;
import net.minecraft.server.MinecraftServer;

public class VoidRodCommand {

    /**
     * createVoidRod writes this key and isVoidRod reads it; changing it makes rods made earlier
     * stop matching.
     */
    private static final String VOID_ROD_NBT_KEY = "voidrod";
    /**
     * Holds UUIDs, not player objects, so targets survive reconnects; adding the same player twice
     * still leaves one entry.
     */
    private static final Set<UUID> TARGETS = new HashSet<>();
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Stays null until load runs, so changes made before then live only in memory.
     */
    private static Path saveFile;

    // register command
    public static void register(
            CommandDispatcher<class_2168> dispatcher,
            class_7157 registryAccess,
            class_2170.class_5364 environment) {

        // One permission check covers every subcommand. addplayer and removeplayer each take a
        // single-player selector named player, which add and remove read back by that name.
        dispatcher.register(
                class_2170.method_9247("voidrod")
                        .requires(
                                class_2170.method_71774(
                                        class_2170.field_31839
                                )
                        )
                        .then(
                                class_2170.method_9247("give")
                                        .executes(VoidRodCommand::give)
                        )
                        .then(
                                class_2170.method_9247("addplayer")
                                        .then(
                                                class_2170.method_9244(
                                                                "player",
                                                                class_2186.method_9305()
                                                        )
                                                        .executes(VoidRodCommand::add)
                                        )
                        )
                        .then(
                                class_2170.method_9247("removeplayer")
                                        .then(
                                                class_2170.method_9244(
                                                                "player",
                                                                class_2186.method_9305()
                                                        )
                                                        .executes(VoidRodCommand::remove)
                                        )
                        )
                        .then(
                                class_2170.method_9247("listplayers")
                                        .executes(VoidRodCommand::list)
                        )
        );
    }

    // load data
    public static void load(MinecraftServer server) {
        saveFile = server
                .method_27050(class_5218.field_24188)
                .resolve("voidrod_targets.json");

        // Cleared first so that a second load in the same process replaces the old set instead of
        // merging into it.
        TARGETS.clear();

        // A missing file leaves the set empty, meaning no targets.
        if (!Files.exists(saveFile)) return;

        try (Reader reader = Files.newBufferedReader(saveFile)) {

            Set<UUID> loaded =
                    GSON.fromJson(
                            reader,
                            new TypeToken<Set<UUID>>() {}.getType()
                    );

            // Gson returns null for an empty file, so this check keeps an empty file from
            // throwing.
            if (loaded != null) {
                TARGETS.addAll(loaded);
            }

        } catch (Exception e) {
            // Read and parse errors are printed and swallowed; the set stays empty because addAll
            // never ran.
            System.out.println("[VoidRod] Failed loading data");
        }
    }

    // save data
    public static void save() {
        if (saveFile == null) return;

        // Rewrites the whole file from the current set on each call; a failed write leaves the
        // in-memory set unchanged.
        try (Writer writer = Files.newBufferedWriter(saveFile)) {
            GSON.toJson(TARGETS, writer);
        } catch (Exception e) {
            System.out.println("[VoidRod] Failed saving data");
        }
    }

    // give item
    private static int give(CommandContext<class_2168> ctx) {

        class_3222 player =
                ctx.getSource().method_44023();

        // A source that is not a player, such as the console, yields null; returning 0 marks the
        // command as failed.
        if (player == null) {
            ctx.getSource().method_9213(
                    class_2561.method_43470(
                            "This command can only be used by a player."
                    )
            );

            return 0;
        }

        player.method_7270(createVoidRod());

        player.method_7353(
                class_2561.method_43470(
                        "§5You received the Void Rod!"
                ),
                false
        );

        return 1;
    }

    // create item
    public static class_1799 createVoidRod() {

        class_1799 rod =
                class_1802.field_8378.method_7854();

        class_2487 nbt =
                new class_2487();

        // isVoidRod reads this flag back and treats a missing key as false.
        nbt.method_10556(
                VOID_ROD_NBT_KEY,
                true
        );

        rod.method_57379(
                class_9334.field_49628,
                class_9279.method_57456(nbt)
        );

        // The display name is cosmetic: isVoidRod ignores it, so an untagged rod named Void Rod
        // does not match.
        rod.method_57379(
                class_9334.field_49631,
                class_2561.method_43470(
                        "§5Void Rod"
                )
        );

        return rod;
    }

    // check item
    public static boolean isVoidRod(class_1799 stack) {

        // The cheap checks come first, so null stacks, empty stacks and other items are rejected
        // before any component is read.
        if (
                stack == null ||
                        stack.method_7960() ||
                        !stack.method_31574(
                                class_1802.field_8378
                        )
        ) {
            return false;
        }

        class_9279 custom =
                stack.method_58694(
                        class_9334.field_49628
                );

        // A rod of the right item that has no custom data, such as a plain one, stops here.
        if (custom == null) return false;

        // orElse(false) covers custom data that lacks the key.
        return custom
                .method_57461()
                .method_10577(
                        VOID_ROD_NBT_KEY
                )
                .orElse(false);
    }

    // add player
    private static int add(CommandContext<class_2168> ctx)
            throws CommandSyntaxException {

        class_3222 player =
                class_2186.method_9315(
                        ctx,
                        "player"
                );

        // Stored by UUID, so a player who changes name stays targeted, and re-adding someone is
        // harmless.
        TARGETS.add(
                player.method_5667()
        );

        save();

        ctx.getSource().method_9226(
                () ->
                        class_2561.method_43470(
                                "Added " +
                                        player.method_5477().getString() +
                                        " to void list."
                        ),
                false
        );

        return 1;
    }

    // remove player
    private static int remove(CommandContext<class_2168> ctx)
            throws CommandSyntaxException {

        class_3222 player =
                class_2186.method_9315(
                        ctx,
                        "player"
                );

        // Removing a player who is not in the set changes nothing, but it still saves and reports
        // success.
        TARGETS.remove(
                player.method_5667()
        );

        save();

        ctx.getSource().method_9226(
                () ->
                        class_2561.method_43470(
                                "Removed " +
                                        player.method_5477().getString() +
                                        "."
                        ),
                false
        );

        return 1;
    }

    // list players
    private static int list(CommandContext<class_2168> ctx) {

        // Reports only the count, for example Targets: 3, and no names.
        ctx.getSource().method_9226(
                () ->
                        class_2561.method_43470(
                                "Targets: " +
                                        TARGETS.size()
                        ),
                false
        );

        return 1;
    }

    // send players into void
    public static void voidPlayers(
            MinecraftServer server
    ) {

        // Every target goes to this one world, whatever world they are in now.
        class_3218 world =
                server.method_30002();

        for (UUID uuid : TARGETS) {

            class_3222 player =
                    server
                            .method_3760()
                            .method_14602(
                    uuid
            );

            // Offline targets are skipped but stay in the set for later calls.
            if (player == null) continue;

            // Keeps each player's x, z and facing and sets y to 20 below the world's minimum
            // height, for example -84 when that minimum is -64.
            player.method_48105(
                    world,
                    player.method_23317(),
                    world.method_31607() - 20,
                    player.method_23321(),
                    Set.of(),
                    player.method_36454(),
                    player.method_36455(),
                    false
            );
        }
    }
}
