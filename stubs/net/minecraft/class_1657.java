// Stand-in for Minecraft's player.
package net.minecraft;

public record class_1657(class_4050 pose, class_243 lastPos, class_243 pos, class_243 look) {
	public class_4050 method_18376() {
		return pose;
	}

	public class_243 method_73189() {
		return pos;
	}

	public class_243 method_30950(float delta) {
		// last + (current - last) * delta
		return lastPos.method_1020(lastPos.method_1020(pos).method_1021(delta));
	}

	public class_243 method_5828(float delta) {
		return look;
	}

	// The box of a swimming or gliding player: 0.6 wide and 0.6 high
	public class_238 method_5829() {
		return new class_238(pos.field_1352 - 0.3, pos.field_1351, pos.field_1350 - 0.3, pos.field_1352 + 0.3, pos.field_1351 + 0.6, pos.field_1350 + 0.3);
	}
}
