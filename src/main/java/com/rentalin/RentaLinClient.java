package com.rentalin;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderEvents;
import net.minecraft.class_12249;
import net.minecraft.class_1657;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_4050;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Client-side mod that draws a wireframe hitbox for other players who are
 * swimming or elytra flying.
 */
@Environment(EnvType.CLIENT)
public class RentaLinClient implements ClientModInitializer {
	public static final String MOD_ID = "dynamic-hitboxes";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	// Distance along the look direction by which the drawn box is shifted
	private static final double PRONE_CENTER_OFFSET = 0.9;

	@Override
	public void onInitializeClient() {
		LOGGER.info("Dynamic Hitboxes initialized - showing hitboxes for swimming and elytra flying players!");

		// Draw the hitboxes after entities have been rendered
		WorldRenderEvents.AFTER_ENTITIES.register(this::renderPlayerHitboxes);
	}

	private void renderPlayerHitboxes(WorldRenderContext context) {
		class_310 client = class_310.method_1551();
		// Both are needed below: one supplies the player list and the other is the player that
		// gets skipped.
		if (client.field_1687 == null || client.field_1724 == null) {
			return;
		}

		class_4587 matrices = context.matrices();
		class_4597 vertexConsumers = context.consumers();

		// If the render context supplies no matrices or consumers, nothing is drawn this frame.
		if (matrices == null || vertexConsumers == null) {
			return;
		}

		// Get the tick delta for interpolation
		float tickDelta = client.method_61966().method_60637(false);

		// Get the camera position for offsetting
		class_243 cameraPos = client.field_1773.method_19418().method_71156();

		// Iterate through all players in the world
		for (class_1657 player : client.field_1687.method_18456()) {
			// Skip the local player
			if (player == client.field_1724) {
				// This is a reference comparison, so only that exact player object is skipped.
				continue;
			}

			// Only players in the swimming or elytra flying pose
			class_4050 pose = player.method_18376();
			if (pose != class_4050.field_18079 && pose != class_4050.field_18077) {
				continue;
			}

			// Get the interpolated position for smooth rendering
			class_243 lerpedPos = player.method_30950(tickDelta);
			// Only the gap between the two positions is applied, so the box keeps its size and
			// just moves; e.g. an interpolated x of 10.4 against 10.0 moves it by 0.4.
			class_243 interpolationOffset = lerpedPos.method_1020(player.method_73189());

			// Shift the box forward along the player's look direction
			class_243 proneCenterOffset = player.method_5828(tickDelta).method_1021(PRONE_CENTER_OFFSET);

			// Offset the box relative to camera position
			class_238 offsetBox = player.method_5829()
				.method_997(interpolationOffset)
				.method_997(proneCenterOffset)
				.method_989(
					-cameraPos.field_1352,
					-cameraPos.field_1351,
					-cameraPos.field_1350
				);

			// The box is always opaque white.
			float red = 1.0f;
			float green = 1.0f;
			float blue = 1.0f;

			class_4588 vertexConsumer = vertexConsumers.method_73477(class_12249.field_64042);

			// Draw the hitbox using the custom drawBox method
			drawBox(
				matrices,
				vertexConsumer,
				offsetBox,
				red,
				green,
				blue,
				1.0f
			);
		}
	}

	/**
	 * Draws a 3D box (cuboid) using line vertices.
	 */
	private static void drawBox(class_4587 matrices, class_4588 vertexConsumer, class_238 box, float red, float green, float blue, float alpha) {
		// Extract min/max coordinates (relative to current matrix stack position)
		float minX = (float) box.field_1323;
		float minY = (float) box.field_1322;
		float minZ = (float) box.field_1321;
		float maxX = (float) box.field_1320;
		float maxY = (float) box.field_1325;
		float maxZ = (float) box.field_1324;

		// One matrix entry is shared by all twelve edges, so every line gets the same transform.
		class_4587.class_4665 entry = matrices.method_23760();

		// Bottom face edges (4 lines)
		drawLine(entry, vertexConsumer, minX, minY, minZ, maxX, minY, minZ, red, green, blue, alpha);
		// Each call adds two vertices, so a box adds twelve edges and 24 vertices.
		drawLine(entry, vertexConsumer, maxX, minY, minZ, maxX, minY, maxZ, red, green, blue, alpha);
		drawLine(entry, vertexConsumer, maxX, minY, maxZ, minX, minY, maxZ, red, green, blue, alpha);
		drawLine(entry, vertexConsumer, minX, minY, maxZ, minX, minY, minZ, red, green, blue, alpha);

		// Top face edges (4 lines)
		drawLine(entry, vertexConsumer, minX, maxY, minZ, maxX, maxY, minZ, red, green, blue, alpha);
		drawLine(entry, vertexConsumer, maxX, maxY, minZ, maxX, maxY, maxZ, red, green, blue, alpha);
		drawLine(entry, vertexConsumer, maxX, maxY, maxZ, minX, maxY, maxZ, red, green, blue, alpha);
		drawLine(entry, vertexConsumer, minX, maxY, maxZ, minX, maxY, minZ, red, green, blue, alpha);

		// Vertical edges (4 lines connecting top and bottom)
		drawLine(entry, vertexConsumer, minX, minY, minZ, minX, maxY, minZ, red, green, blue, alpha);
		drawLine(entry, vertexConsumer, maxX, minY, minZ, maxX, maxY, minZ, red, green, blue, alpha);
		drawLine(entry, vertexConsumer, maxX, minY, maxZ, maxX, maxY, maxZ, red, green, blue, alpha);
		drawLine(entry, vertexConsumer, minX, minY, maxZ, minX, maxY, maxZ, red, green, blue, alpha);
	}

	/**
	 * Draws a single line from (x1, y1, z1) to (x2, y2, z2).
	 */
	private static void drawLine(class_4587.class_4665 entry, class_4588 vertexConsumer,
	                             float x1, float y1, float z1,
	                             float x2, float y2, float z2,
	                             float red, float green, float blue, float alpha) {
		// Calculate normalized direction
		float dx = x2 - x1;
		float dy = y2 - y1;
		float dz = z2 - z1;
		float length = (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
		// Both endpoints below get this same direction as their normal, and a line width of 2.0.
		dx /= length;
		dy /= length;
		dz /= length;

		// Start point - apply matrix stack transformation
		vertexConsumer
			.method_56824(entry, x1, y1, z1)
			.method_22915(red, green, blue, alpha)
			.method_60831(entry, dx, dy, dz)
			.method_75298(2.0f);

		// End point
		vertexConsumer
			.method_56824(entry, x2, y2, z2)
			.method_22915(red, green, blue, alpha)
			.method_60831(entry, dx, dy, dz)
			.method_75298(2.0f);
	}
}
