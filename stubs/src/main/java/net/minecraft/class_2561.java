// Stand-in for Minecraft's Text.
package net.minecraft;

public record class_2561(String text) {
	public static class_2561 method_43470(String text) { return new class_2561(text); }
	/**
	 * Wraps the text in ANSI escapes instead of setting a style.
	 */
	public class_2561 method_27692(class_124 colour) { return new class_2561(colour + text + "\033[0m"); }
	public String toString() { return text; }
}
