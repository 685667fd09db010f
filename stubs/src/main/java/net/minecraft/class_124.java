// Stand-in for Minecraft's Formatting, as ANSI codes.
package net.minecraft;

public enum class_124 {
	field_1060;

	/**
	 * Gives an ANSI escape where Minecraft gives a section-sign formatting code.
	 */
	public String toString() { return "\033[32m"; }
}
