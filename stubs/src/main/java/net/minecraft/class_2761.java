// Stand-in for Minecraft's WorldTimeUpdateS2CPacket.
package net.minecraft;

public record class_2761(long time, long timeOfDay, boolean doDaylightCycle) {}
