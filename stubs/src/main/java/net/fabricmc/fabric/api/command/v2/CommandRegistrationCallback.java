// Stand-in for Fabric API's CommandRegistrationCallback.
package net.fabricmc.fabric.api.command.v2;

import com.mojang.brigadier.CommandDispatcher;
import net.fabricmc.fabric.api.event.Event;

public interface CommandRegistrationCallback {
	Event<CommandRegistrationCallback> EVENT = new Event<>(new java.util.ArrayList<>());

	/**
	 * Takes Object for the registry access and environment, which Fabric types.
	 */
	void register(CommandDispatcher<net.minecraft.class_2168> dispatcher, Object registryAccess, Object environment);
}
