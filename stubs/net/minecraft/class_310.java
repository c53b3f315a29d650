// Stand-in for Minecraft's client.
package net.minecraft;

import java.util.List;

public class class_310 {
	public static class_310 instance = new class_310();

	public World field_1687;
	public class_1657 field_1724;
	public class_243 cameraPos = new class_243(0, 0, 0);
	public float tickDelta = 1;
	public final GameRenderer field_1773 = () -> () -> cameraPos;

	public static class_310 method_1551() {
		return instance;
	}

	public TickCounter method_61966() {
		// The ignoreFreeze flag is ignored; Minecraft's counter honors it.
		return ignoreFreeze -> tickDelta;
	}

	public interface World {
		List<class_1657> method_18456();
	}

	public interface GameRenderer {
		Camera method_19418();
	}

	public interface Camera {
		class_243 method_71156();
	}

	public interface TickCounter {
		float method_60637(boolean ignoreFreeze);
	}
}
