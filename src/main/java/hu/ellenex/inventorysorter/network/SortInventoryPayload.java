/*
 * Defines the sort request as a record with no fields and a fixed id in the mod's namespace.
 * Because it carries no data, its codec is built from a single shared instance.
 */
package hu.ellenex.inventorysorter.network;

import hu.ellenex.inventorysorter.InventorySorterMod;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record SortInventoryPayload() implements class_8710 {

	public static final class_8710.class_9154<SortInventoryPayload> ID = new class_8710.class_9154<>(
			class_2960.method_60655(InventorySorterMod.MOD_ID, "sort_inventory")
	);

	public static final class_9139<class_9129, SortInventoryPayload> CODEC = class_9139.method_56431(new SortInventoryPayload());

	/**
	 * Returns the shared ID so the networking layer can match this payload to its registration.
	 */
	@Override
	public class_8710.class_9154<? extends class_8710> method_56479() {
		return ID;
	}
}
