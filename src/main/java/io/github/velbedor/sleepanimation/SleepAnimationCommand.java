/*
 * Builds one command tree with a reload subcommand and registers it under two root names, so both
 * names behave the same; running it re-reads the configuration and sends a green confirmation to
 * the sender.
 */
package io.github.velbedor.sleepanimation;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.class_124;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;

/**
 * {@code /sleepanimation reload} (alias {@code /sa}). Requires permission
 * level 2.
 */
public final class SleepAnimationCommand {

    private SleepAnimationCommand() {}

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(root("sleepanimation"));
        dispatcher.register(root("sa"));
    }

    /**
     * Each call builds a new tree; because the permission check sits on the root, players without
     * it cannot reach the reload subcommand either.
     */
    private static LiteralArgumentBuilder<class_2168> root(String name) {
        return class_2170.method_9247(name)
                .requires(source -> source.method_9259(2))
                .then(class_2170.method_9247("reload")
                        .executes(ctx -> {
                            ModConfig.load();
                            // The message is given as a supplier, so the text component is built
                            // only when it is needed.
                            ctx.getSource().method_9226(
                                    () -> class_2561.method_43470("SleepAnimation configuration reloaded.")
                                            .method_27692(class_124.field_1060),
                                    true);
                            // Returning 1 reports one successful run to Brigadier.
                            return 1;
                        }));
    }
}
