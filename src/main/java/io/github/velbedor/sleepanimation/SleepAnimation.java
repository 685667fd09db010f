package io.github.velbedor.sleepanimation;

import net.fabricmc.api.ModInitializer;

/**
 * Mod entrypoint.
 */
public final class SleepAnimation implements ModInitializer {

    /**
     * Runs once at mod startup; the reload command calls the same load.
     */
    @Override
    public void onInitialize() {
        // Load the config before any world ticks.
        ModConfig.load();
    }
}
