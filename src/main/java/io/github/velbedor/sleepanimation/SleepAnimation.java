/*
 * Loads the configuration at startup and registers the reload command each time the command
 * registration event fires.
 */
package io.github.velbedor.sleepanimation;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

/**
 * Mod entrypoint.
 */
public final class SleepAnimation implements ModInitializer {

    @Override
    public void onInitialize() {
        // Load the config before any world ticks.
        ModConfig.load();
        // Both command names are added to whichever dispatcher the event passes in.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> SleepAnimationCommand.register(dispatcher));
    }
}
