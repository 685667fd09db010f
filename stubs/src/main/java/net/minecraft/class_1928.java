// Stand-in for Minecraft's GameRules.
package net.minecraft;

public class class_1928 extends java.util.HashMap<String, String> {
	public static final String field_19396 = "doDaylightCycle", field_19406 = "doWeatherCycle", field_28357 = "playersSleepingPercentage";

	public class_1928() { put(field_19396, "true"); put(field_19406, "true"); put(field_28357, "100"); }
	/**
	 * Rules are strings looked up by name, not typed keys.
	 */
	public boolean method_8355(String rule) { return Boolean.parseBoolean(get(rule)); }
	public int method_8356(String rule) { return Integer.parseInt(get(rule)); }
}
