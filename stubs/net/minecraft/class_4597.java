// Stand-in for Minecraft's vertex consumer provider.
package net.minecraft;

public class class_4597 {
	public final class_4588 consumer = new class_4588();

	public class_4588 method_73477(class_12249 layer) {
		return consumer;
	}
}
