/*
 * Wires the mod into Fabric when it starts: registers the voidrod commands, loads targets once the
 * server has started, saves them while it stops, and installs the tick handler.
 */
package com.example.voidrod;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VoidRodMod implements ModInitializer {

    public static final String MOD_ID = "voidrod";

    public static final Logger LOGGER =
            LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {

        CommandRegistrationCallback.EVENT.register(
                VoidRodCommand::register
        );

        // Loading waits for SERVER_STARTED so the world save path can be resolved; until then save
        // returns early.
        ServerLifecycleEvents.SERVER_STARTED
                .register(VoidRodCommand::load);

        ServerLifecycleEvents.SERVER_STOPPING
                .register(
                        server -> VoidRodCommand.save()
                );

        VoidRodEvents.register();

        LOGGER.info("VoidRod enabled!");
    }
}
