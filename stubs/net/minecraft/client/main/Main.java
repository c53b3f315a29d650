// Stand-in for the game's start: loads the mod as Fabric does and renders a scene file.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderEvents;
import net.minecraft.*;

public class Main {
	public static void main(String[] args) throws Exception {
		loadMod();
		readScene(Files.readAllLines(Path.of(args[0])));
		for (float[] v : render(new class_4587())) {
			System.out.printf("pos %.2f %.2f %.2f color %s %s %s %s normal %s %s %s width %s%n", v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10]);
		}
	}

	// Fires one frame's AFTER_ENTITIES and returns the vertices drawn
	public static List<float[]> render(class_4587 matrices) {
		class_4597 consumers = new class_4597();
		WorldRenderEvents.AFTER_ENTITIES.fire(new WorldRenderContext(matrices, consumers));
		return consumers.consumer.vertices;
	}

	// Creates each client entrypoint named in fabric.mod.json and initializes it
	public static void loadMod() throws Exception {
		try (InputStreamReader reader = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"))) {
			// Reads only the client list as plain class names; Fabric Loader also runs main
			// entrypoints first and accepts entries naming a field or method, or with an adapter.
			for (JsonElement entrypoint : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("client")) {
				((ClientModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
			}
		}
	}

	public static void readScene(List<String> lines) {
		class_310 client = class_310.method_1551();
		List<class_1657> players = new ArrayList<>();
		client.field_1687 = () -> players;
		for (String line : lines) {
			String[] words = line.trim().split("\\s+");
			switch (words[0]) {
				case "camera" -> client.cameraPos = vector(words, 1);
				case "delta" -> client.tickDelta = Float.parseFloat(words[1]);
				case "local" -> players.add(client.field_1724 = player(words));
				case "player" -> players.add(player(words));
				default -> throw new IllegalArgumentException("Unknown scene line: " + line);
			}
		}
	}

	private static class_243 vector(String[] words, int from) {
		return new class_243(Double.parseDouble(words[from]), Double.parseDouble(words[from + 1]), Double.parseDouble(words[from + 2]));
	}

	private static class_1657 player(String[] words) {
		class_4050 pose = class_4050.values()[List.of("standing", "flying", "swimming").indexOf(words[1])];
		return new class_1657(pose, vector(words, 2), vector(words, 5), vector(words, 8));
	}
}
