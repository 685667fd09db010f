// Stand-in for Minecraft's ServerPlayNetworkHandler.
package net.minecraft;

public class class_3244 {
	public class_2761 sent;

	/**
	 * Keeps only the last packet instead of sending it.
	 */
	public void method_14364(class_2761 packet) { sent = packet; }
}
