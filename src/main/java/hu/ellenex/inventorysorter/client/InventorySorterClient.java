/*
 * Binds a key (R by default) and adds a small button to screens of type class_490, both of which
 * send the empty sort request to the server. The key is polled at the end of every client tick,
 * and the button is added each time such a screen finishes init.
 */
package hu.ellenex.inventorysorter.client;

import hu.ellenex.inventorysorter.InventorySorterMod;
import hu.ellenex.inventorysorter.network.SortInventoryPayload;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import net.minecraft.class_4185;
import net.minecraft.class_490;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class InventorySorterClient implements ClientModInitializer {

	private static final class_2960 CATEGORY_ID = class_2960.method_60655(InventorySorterMod.MOD_ID, "general");
	private static final class_304.class_11900 CATEGORY = class_304.class_11900.method_74698(CATEGORY_ID);
	private static final int BUTTON_WIDTH = 22;
	private static final int BUTTON_HEIGHT = 20;
	/**
	 * Registered in the static initializer, so the binding exists as soon as this class loads,
	 * before onInitializeClient runs.
	 */
	private static final class_304 SORT_KEY = KeyBindingHelper.registerKeyBinding(
			new class_304(
					"key.inventorysorter.sort_inventory",
					class_3675.class_307.field_1668,
					GLFW.GLFW_KEY_R,
					CATEGORY
			)
	);

	@Override
	public void onInitializeClient() {
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			// The while loop drains every press queued since the last tick, sending one request
			// per press.
			while (SORT_KEY.method_1436()) {
				sendSortRequest();
			}
		});

		ScreenEvents.AFTER_INIT.register((client, screen, scaledWidth, scaledHeight) -> {
			if (!(screen instanceof class_490)) {
				return;
			}

			// Place the button relative to the 176x166 inventory background
			int left = (scaledWidth - 176) / 2;
			// Example: a scaled size of 427x240 gives left 125 (integer division) and top 37, so
			// the button sits at 257, 95.
			int top = (scaledHeight - 166) / 2;
			int buttonX = left + 132;
			int buttonY = top + 58;

			class_4185 button = class_4185.method_46430(class_2561.method_43471("button.inventorysorter.sort_short"), widget -> sendSortRequest())
					.method_46434(buttonX, buttonY, BUTTON_WIDTH, BUTTON_HEIGHT)
					.method_46431();

			Screens.getButtons(screen).add(button);
		});
	}

	private static void sendSortRequest() {
		// Sending is skipped when the server does not accept this channel, for instance when the
		// mod is not installed there.
		if (ClientPlayNetworking.canSend(SortInventoryPayload.ID)) {
			ClientPlayNetworking.send(new SortInventoryPayload());
		}
	}
}
