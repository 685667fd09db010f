// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

import java.util.List;
import java.util.function.BooleanSupplier;

public class class_3218 {
	final List<class_3222> players = List.of(new class_3222(), new class_3222());
	private final class_5838 field_28859 = new class_5838(players);
	final class_1928 rules = new class_1928();
	long time, timeOfDay;
	public boolean raining;

	public class_1928 method_8450() { return rules; }
	public boolean method_8419() { return raining; }
	public void method_14195() { raining = false; }
	public long method_8510() { return time; }
	public long method_8532() { return timeOfDay; }
	public void method_29199(long timeOfDay) { this.timeOfDay = timeOfDay; }
	public List<class_3222> method_18456() { return players; }
	private void method_23660() { players.forEach(player -> player.sleeping = false); }

	public void method_18765(BooleanSupplier shouldKeepTicking) {
		// Skips to the next morning without checking doDaylightCycle or clearing rain, both of
		// which Minecraft's tick does.
		if (field_28859.method_33813(rules.method_8356(class_1928.field_28357), players)) {
			method_29199(timeOfDay + 24000 - timeOfDay % 24000);
			method_23660();
		}
		time++;
		if (rules.method_8355(class_1928.field_19396)) timeOfDay++;
	}
}
