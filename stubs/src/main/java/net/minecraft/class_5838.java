// Stand-in for Minecraft's SleepManager.
package net.minecraft;

import java.util.List;

public record class_5838(List<class_3222> players) {
	public boolean method_33812(int percentage) { return method_33813(percentage, players); }
	public boolean method_33813(int percentage, List<class_3222> players) {
		// Counts any sleeping player at once; Minecraft also requires a full sleep timer.
		return players.stream().filter(player -> player.sleeping).count() >= Math.max(1, (players.size() * percentage + 99) / 100);
	}
}
