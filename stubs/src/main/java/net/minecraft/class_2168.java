// Stand-in for Minecraft's ServerCommandSource: feedback is printed.
package net.minecraft;

public record class_2168(int level) {
	public boolean method_9259(int level) { return this.level >= level; }
	/**
	 * Prints the text and ignores toOps.
	 */
	public void method_9226(java.util.function.Supplier<class_2561> text, boolean toOps) { System.out.println(text.get()); }
}
