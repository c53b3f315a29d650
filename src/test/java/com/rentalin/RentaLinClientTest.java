/*
 * Loads the mod into a fresh stub client before each test, then builds scenes with Main.readScene
 * and fires one AFTER_ENTITIES frame through Main.render. Each returned vertex holds position at
 * 0-2, color at 3-6, normal at 7-9 and line width at 10.
 */
package com.rentalin;

import static org.junit.Assert.*;

import java.util.List;
import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderEvents;
import net.minecraft.*;
import net.minecraft.client.main.Main;
import org.junit.Before;
import org.junit.Test;

public class RentaLinClientTest {
	private static final String LOCAL = "local swimming 0 0 0 0 0 0 1 0 0";
	private static final String SWIMMER = "player swimming -0.7 0 0.3 0.3 0 0.3 0 1 0";

	@Before
	public void loadMod() throws Exception {
		class_310.instance = new class_310();
		// AFTER_ENTITIES is static, so without clearing, each test's loadMod would add another
		// listener and one frame would draw twice.
		WorldRenderEvents.AFTER_ENTITIES.listeners.clear();
		Main.loadMod();
	}

	@Test
	public void entrypointFromModJsonRegistersRenderCallback() {
		assertEquals(1, WorldRenderEvents.AFTER_ENTITIES.listeners.size());
	}

	@Test
	public void drawsWhiteBoxForSwimmingAndFlyingOtherPlayersOnly() {
		Main.readScene(List.of("camera -0.5 1 1", "delta 0.5", LOCAL, "player standing 0 0 0 0 0 0 1 0 0", SWIMMER, "player flying 0 0 0 0 0 0 1 0 0"));
		List<float[]> vertices = Main.render(new class_4587());
		// Two boxes, the swimmer's and the flyer's, each made of 12 edges with two vertices per
		// edge.
		assertEquals(48, vertices.size());
		// The swimmer's box is x 0..0.6, y -0.1..0.5, z -1..-0.4; each vertex a corner, 0 for min and 1 for max on x, y, z
		float[][] bounds = {{0, 0.6f}, {-0.1f, 0.5f}, {-1, -0.4f}};
		// Consecutive codes pair up as the two ends of one edge, so i & ~1 and i | 1 pick that
		// edge's start and end.
		String[] corners = "000 100 100 101 101 001 001 000 010 110 110 111 111 011 011 010 000 010 100 110 101 111 001 011".split(" ");
		for (int i = 0; i < 24; i++) {
			float[] v = vertices.get(i);
			for (int axis = 0; axis < 3; axis++) {
				assertEquals(bounds[axis][corners[i].charAt(axis) - '0'], v[axis], 1e-5f);
				// The normal is the unit direction of the vertex's edge
				assertEquals(corners[i | 1].charAt(axis) - corners[i & ~1].charAt(axis), v[7 + axis], 1e-5f);
			}
			assertArrayEquals(new float[] {1, 1, 1, 1, 2}, new float[] {v[3], v[4], v[5], v[6], v[10]}, 0);
		}
	}

	@Test
	public void drawsNothingWithoutWorldLocalPlayerMatricesOrConsumers() {
		// Without a local line, the client created in setup keeps no local player.
		Main.readScene(List.of(SWIMMER));
		assertTrue(Main.render(new class_4587()).isEmpty());
		Main.readScene(List.of(LOCAL, SWIMMER));
		assertTrue(Main.render(null).isEmpty());
		// Fires with a null consumer provider and passes as long as no listener throws.
		WorldRenderEvents.AFTER_ENTITIES.fire(new WorldRenderContext(new class_4587(), null));
		class_310.instance.field_1687 = null;
		assertTrue(Main.render(new class_4587()).isEmpty());
	}
}
