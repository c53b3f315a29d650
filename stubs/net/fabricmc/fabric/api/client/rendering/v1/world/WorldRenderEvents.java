// Stand-in for Fabric API's world render events.
package net.fabricmc.fabric.api.client.rendering.v1.world;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class WorldRenderEvents {
	public static final WorldRenderEvents AFTER_ENTITIES = new WorldRenderEvents();

	/**
	 * Unlike a Fabric Event, listeners sit in a public, clearable list.
	 */
	public final List<Consumer<WorldRenderContext>> listeners = new ArrayList<>();

	public void register(Consumer<WorldRenderContext> listener) {
		listeners.add(listener);
	}

	public void fire(WorldRenderContext context) {
		listeners.forEach(listener -> listener.accept(context));
	}
}
