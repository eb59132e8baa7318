// Stand-in for the game client: the server it joined as its player, key presses, ticks and screens.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.minecraft.server.MinecraftServer;

public class class_310 {

	public static class_310 instance;

	public final MinecraftServer server;
	public final class_3222 player;

	public class_310(MinecraftServer server, class_3222 player) {
		this.server = server;
		this.player = player;
		instance = this;
	}

	public void pressKey(int keyCode) {
		for (class_304 binding : class_304.ALL) {
			if (binding.keyCode == keyCode) {
				binding.presses++;
			}
		}
	}

	public void tick() {
		// Runs only end-of-tick listeners; the game's tick also fires start-of-tick ones and its
		// own updates.
		ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(this));
	}

	public void openScreen(class_437 screen, int scaledWidth, int scaledHeight) {
		screen.buttons.clear();
		ScreenEvents.AFTER_INIT.listeners.forEach(listener -> listener.afterInit(this, screen, scaledWidth, scaledHeight));
	}
}
