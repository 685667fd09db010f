// Stand-in for the dedicated server and its console.
package stubs;

import com.google.gson.JsonElement;
import com.mojang.brigadier.CommandDispatcher;
import java.util.*;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.*;

public class Server {
	public static final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

	public static void main(String[] args) throws Exception {
		for (JsonElement main : Loader.mod().getAsJsonObject("entrypoints").getAsJsonArray("main")) {
			((ModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitialize();
		}
		// Null registry access and environment are passed where Fabric supplies real ones.
		CommandRegistrationCallback.EVENT.listeners().forEach(callback -> callback.register(dispatcher, null, null));
		class_3218 world = new class_3218();
		for (Scanner console = new Scanner(System.in); console.hasNextLine(); ) {
			try { run(world, console.nextLine()); } catch (RuntimeException e) { System.out.println("Error: " + e.getMessage()); }
		}
	}

	static void run(class_3218 world, String line) {
		String[] word = line.split(" ");
		List<class_3222> players = world.method_18456();
		switch (word[0]) {
			case "time" -> world.method_29199(Long.parseLong(word[1]));
			case "rain" -> world.raining = true;
			case "gamerule" -> world.method_8450().put(word[1], word[2]);
			case "sleep", "wake" -> players.get(Integer.parseInt(word[1])).sleeping = word[0].equals("sleep");
			case "tick" -> {
				for (int i = Integer.parseInt(word[1]); i > 0; i--) {
					world.method_18765(() -> true);
					class_2761 sent = players.get(0).field_13987.sent;
					System.out.printf("time of day %d, in bed %d, rain %b, packet %s%n", world.method_8532(),
							players.stream().filter(player -> player.sleeping).count(), world.method_8419(), sent == null ? "-" : sent.timeOfDay());
				}
			}
			// A leading slash drops the level to 0 here, whereas Minecraft's server console always
			// runs commands at level 4.
			default -> dispatcher.execute(line.replaceFirst("^/", ""), new class_2168(line.startsWith("/") ? 0 : 4));
		}
	}
}
