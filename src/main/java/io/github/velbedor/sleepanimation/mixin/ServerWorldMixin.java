package io.github.velbedor.sleepanimation.mixin;

import io.github.velbedor.sleepanimation.ModConfig;

import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.class_1928;
import net.minecraft.class_2761;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5838;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Drives the night skip manually, one step per tick, instead of jumping the
 * day counter instantly like vanilla does.
 */
@Mixin(class_3218.class)
public abstract class ServerWorldMixin {

    /**
     * Set while a skip is in progress so {@link #sleepanimation$blockVanillaSkip}
     * keeps vanilla's own skip from running.
     */
    @Unique
    private boolean sleepanimation$active;

    @Shadow @Final
    private class_5838 field_28859;

    @Shadow
    private void method_23660() {
        // Shadow of the world's wakeSleepingPlayers method.
    }

    /**
     * Run our logic at the very start of each tick, before vanilla's own
     * day-jump check later in the method.
     */
    @Inject(method = "method_18765", at = @At("HEAD"))
    private void sleepanimation$tick(BooleanSupplier shouldKeepTicking, CallbackInfo ci) {
        // The mixin is merged into the target class, so this cast holds at runtime.
        final class_3218 world = (class_3218) (Object) this;

        // Nothing to animate while the daylight cycle is off.
        if (!world.method_8450().method_8355(class_1928.field_19396)) {
            // An active skip keeps its flag while the rule is off and resumes when the rule is
            // back on.
            return;
        }

        final int percentage = world.method_8450().method_8356(class_1928.field_28357);
        final boolean enoughInBed =
                field_28859.method_33812(percentage);

        // With instant wakeup on, players leaving bed never cancel a running skip; it runs until
        // the next day.
        if (sleepanimation$active) {
            // Without instant wakeup, abort as soon as too few players
            // remain in bed.
            if (!ModConfig.instantWakeup && !enoughInBed) {
                // Aborting leaves the time where it stopped; nothing rolls it back.
                sleepanimation$active = false;
                return;
            }
            sleepanimation$advance(world);
            return;
        }

        if (enoughInBed) {
            sleepanimation$active = true;
            // First eligible tick: clear any rain before the time starts
            // moving.
            if (world.method_8450().method_8355(class_1928.field_19406) && world.method_8419()) {
                world.method_14195();
            }
            // With instant wakeup, players get up right away while the time
            // keeps moving.
            if (ModConfig.instantWakeup) {
                this.method_23660();
            }
            // The starting tick already moves the time, so the skip begins without a one-tick
            // delay.
            sleepanimation$advance(world);
        }
    }

    /**
     * Keeps vanilla's own night skip from running while ours is active.
     */
    @Redirect(
            method = "method_18765",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/class_5838;method_33813(ILjava/util/List;)Z") //Targeted method: is it okay to advance the time?
    )
    private boolean sleepanimation$blockVanillaSkip(class_5838 manager, int percentage, List<class_3222> players) {
        // While a skip is active this returns false without calling the manager's check.
        return!sleepanimation$active && manager.method_33813(percentage, players);
    }

    /**
     * Turns vanilla's instant day jump into a no-op;
     * {@link #sleepanimation$advance} moves the time instead.
     */
    @Redirect(
            method = "method_18765",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/class_3218;method_29199(J)V")
    )
    private void sleepanimation$blockInstantJump(class_3218 world, long timeOfDay) {
    }

    /**
     * Keeps players in bed until the skip finishes, unless instant wakeup is
     * on.
     */
    @Inject(method = "method_23660", at = @At("HEAD"), cancellable = true)
    private void sleepanimation$stayInBed(CallbackInfo ci) {
        if (sleepanimation$active && !ModConfig.instantWakeup) {
            ci.cancel();
        }
    }

    /**
     * Moves the time {@link ModConfig#skipSpeed} ticks closer to the start of
     * the next day and ends the skip once it is reached.
     */
    @Unique
    private void sleepanimation$advance(class_3218 world) {
        final long time = world.method_8532();

        // Take the difference between the current time and the next "day",
        // use that or the skip speed, whichever is smaller.

        final long distance = (24_000 - time % 24_000) % 24_000;
        final int speed = ModConfig.skipSpeed;

        if (distance <= speed) {
            // Reached the next day: land exactly on it and end the skip.
            world.method_29199(time + distance);
            // Cleared before the wake call so the stay-in-bed hook lets it through instead of
            // cancelling it.
            sleepanimation$active = false;
            if (!ModConfig.instantWakeup) {
                this.method_23660();
            }
        } else {
            world.method_29199(time + speed);
        }

        // Runs after every step, including the last, so clients get the final time.
        sleepanimation$sync(world);
    }

    /**
     * Sends the new time to every player in the world so clients see it move.
     */
    @Unique
    private void sleepanimation$sync(class_3218 world) {
        final List<class_3222> playerList = world.method_18456();
        final int size = playerList.size();
        // With no players, no packet is built.
        if (size == 0) {
            return;
        }
        // Built once after the time change and reused for every player.
        final class_2761 timePacket = new class_2761(
                world.method_8510(),
                world.method_8532(),
                world.method_8450().method_8355(class_1928.field_19396)
        );
        for(int i = 0; i < size; i++) {
            playerList.get(i).field_13987.method_14364(timePacket);
        }
    }
}
