/*
 * Gives other code read access to the dimension type's fixed-time value through a getter that
 * Mixin generates.
 */
package io.github.velbedor.sleepanimation.mixin;

import java.util.OptionalLong;

import net.minecraft.class_2874;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Exposes the dimension type's fixed time.
 */
@Mixin(class_2874.class)
public interface DimensionTypeAccessor {

    /**
     * The string names the target field, so it must match that field's runtime name.
     */
    @Accessor("comp_641")
    OptionalLong getFixedTime();
}
