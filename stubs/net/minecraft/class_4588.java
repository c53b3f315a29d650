// Stand-in for Minecraft's vertex consumer, keeping its vertices.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_4588 {
	public final List<float[]> vertices = new ArrayList<>();

	/**
	 * Position here, like the normal below, skips the entry's matrix that Minecraft applies.
	 */
	public class_4588 method_56824(class_4587.class_4665 entry, float x, float y, float z) {
		vertices.add(new float[11]);
		return set(0, x, y, z);
	}

	public class_4588 method_22915(float red, float green, float blue, float alpha) {
		return set(3, red, green, blue, alpha);
	}

	public class_4588 method_60831(class_4587.class_4665 entry, float x, float y, float z) {
		return set(7, x, y, z);
	}

	public class_4588 method_75298(float width) {
		return set(10, width);
	}

	private class_4588 set(int from, float... values) {
		System.arraycopy(values, 0, vertices.get(vertices.size() - 1), from, values.length);
		return this;
	}
}
