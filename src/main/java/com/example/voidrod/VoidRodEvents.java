/*
 * Checks every online player on each server tick. When a player has a hook older than 10 ticks and
 * holds a tagged rod in either hand, every stored target is sent below the world and that hook is
 * removed.
 */
package com.example.voidrod;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3222;

public class VoidRodEvents {

    public static void register() {

        ServerTickEvents.END_SERVER_TICK.register(server -> {

            for (class_3222 player : server
                    .method_3760()
                    .method_14571()) {

                // Skips players with no hook, and hooks 10 ticks old or younger, so a cast has to
                // last past that before it counts.
                if (
                        player.field_7513 == null ||
                                player.field_7513.field_6012 <= 10
                ) {
                    continue;
                }

                if (
                        VoidRodCommand.isVoidRod(
                                player.method_6047()
                        ) ||

                                VoidRodCommand.isVoidRod(
                                        player.method_6079()
                                )
                ) {

                    VoidRodCommand.voidPlayers(
                            server
                    );

                    // Removing the hook stops the same cast from firing again on the next tick.
                    player.field_7513.method_31472();
                }
            }
        });
    }
}
