/*
 * Registers the empty client-to-server sort payload and a receiver that runs the sort as a task on
 * the server. The player gets a translated message only when some slot actually changed.
 */
package hu.ellenex.inventorysorter;

import hu.ellenex.inventorysorter.network.SortInventoryPayload;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2561;

public class InventorySorterMod implements ModInitializer {

	public static final String MOD_ID = "inventorysorter";

	@Override
	public void onInitialize() {
		PayloadTypeRegistry.playC2S().register(SortInventoryPayload.ID, SortInventoryPayload.CODEC);

		ServerPlayNetworking.registerGlobalReceiver(SortInventoryPayload.ID, (payload, context) -> context.server().execute(() -> {
			boolean changed = InventorySorter.sortPlayerInventory(context.player());
			if (changed) {
				context.player().method_7353(class_2561.method_43471("message.inventorysorter.sorted"), true);
			}
		}));
	}
}
