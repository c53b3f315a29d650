// Stand-in for Minecraft's render layers: only the lines layer.
package net.minecraft;

public final class class_12249 {
	public static final class_12249 field_64042 = new class_12249();
}
