// Stand-in launcher: the loader's and the game's part in starting the mod, with one player on a server.
package net.minecraft;

import java.io.InputStreamReader;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.minecraft.server.MinecraftServer;
import org.lwjgl.glfw.GLFW;

public final class Launcher {

	// Once a process, as the loader does: the main entrypoints named in fabric.mod.json, then the client ones.
	static {
		var entrypoints = JsonParser.parseReader(new InputStreamReader(Launcher.class.getResourceAsStream("/fabric.mod.json")))
				.getAsJsonObject().getAsJsonObject("entrypoints");
		entrypoints.getAsJsonArray("main").forEach(name -> ((ModInitializer) create(name)).onInitialize());
		entrypoints.getAsJsonArray("client").forEach(name -> ((ClientModInitializer) create(name)).onInitializeClient());
	}

	private static Object create(JsonElement name) {
		try {
			return Class.forName(name.getAsString()).getConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	// Starts a server and joins it with a client as a player whose stacks are given as SLOT=ITEM*COUNT.
	public static class_310 start(String... stacks) {
		class_3222 player = new class_3222();
		for (String stack : stacks) {
			String[] parts = stack.split("[=*]");
			player.method_31548().method_5447(Integer.parseInt(parts[0]), new class_1799(class_7923.field_41178.get(parts[1]), Integer.parseInt(parts[2])));
		}
		return new class_310(new MinecraftServer(), player);
	}

	// The non-empty slots as SLOT=ITEM*COUNT.
	public static String inventory(class_310 client) {
		String slots = "";
		for (int slot = 0; slot <= 40; slot++) {
			class_1799 stack = client.player.method_31548().method_5438(slot);
			slots += stack.method_7960() ? "" : " " + slot + "=" + class_7923.field_41178.method_10221(stack.method_7909()) + "*" + stack.method_7947();
		}
		return slots.trim();
	}

	public static void main(String[] args) {
		class_310 client = start(args);
		System.out.println("Inventory: " + inventory(client));
		client.pressKey(GLFW.GLFW_KEY_R);
		tick(client, "R pressed");
		class_490 screen = new class_490();
		client.openScreen(screen, 480, 270);
		class_4185 button = (class_4185) Screens.getButtons(screen).get(0);
		System.out.printf("Button %s at %d,%d, %dx%d%n", button.label.key(), button.x, button.y, button.width, button.height);
		button.click();
		tick(client, "Button clicked");
	}

	private static void tick(class_310 client, String what) {
		client.player.actionBar.clear();
		client.tick();
		client.server.tick();
		System.out.println(what + ": " + inventory(client));
		client.player.actionBar.forEach(message -> System.out.println("Action bar: " + message.key()));
	}
}
