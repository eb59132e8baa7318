/*
 * Sorts a player's inventory on the server by working on copies of its slots. Stacks from slots 9
 * to 35 first top up partly filled stackable stacks in the hotbar (slots 0 to 8) and then in slot
 * 40. What is left is merged into as few stacks as possible, sorted by category, item key and
 * descending count, and written back. Hotbar and slot 40 keep their items and positions, and only
 * their counts can grow. Only slots whose content differs are overwritten, and the dirty mark and
 * container sync run only when something changed.
 */
package hu.ellenex.inventorysorter;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.class_1661;
import net.minecraft.class_1744;
import net.minecraft.class_1747;
import net.minecraft.class_1755;
import net.minecraft.class_1759;
import net.minecraft.class_1786;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1808;
import net.minecraft.class_1811;
import net.minecraft.class_1812;
import net.minecraft.class_1819;
import net.minecraft.class_1820;
import net.minecraft.class_1835;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import net.minecraft.class_9334;
import net.minecraft.class_9362;

public final class InventorySorter {

	private static final int HOTBAR_SLOT_COUNT = 9;
	/**
	 * Exclusive end of the storage range, so storage covers slots 9 to 35, which is 27 slots.
	 */
	private static final int MAIN_INVENTORY_SLOT_COUNT = 36;
	private static final int STORAGE_START_SLOT = 9;

	private InventorySorter() {

	}

	/**
	 * Returns true when at least one slot was rewritten. The hotbar is refilled before slot 40, so
	 * when storage runs short the hotbar slots, left to right, get items first.
	 */
	public static boolean sortPlayerInventory(class_3222 player) {
		class_1661 inventory = player.method_31548();
		List<class_1799> hotbar = copySlots(inventory, 0, HOTBAR_SLOT_COUNT);
		// Slot 40 is the offhand
		class_1799 offhand = inventory.method_5438(40).method_7972();
		// Empty storage slots are dropped here, so the list can be shorter than 27; writeSlots
		// fills the remaining slots with the empty stack.
		List<class_1799> storage = copyNonEmptySlots(inventory, STORAGE_START_SLOT, MAIN_INVENTORY_SLOT_COUNT);

		// Refilling runs before merging, so storage stacks drained to zero are skipped by
		// mergeStacks instead of taking a slot.
		refillStacks(hotbar, storage);
		refillStack(offhand, storage);

		List<class_1799> mergedStorage = mergeStacks(storage);
		// Example: two stacks of one item with counts 10 and 64 end with the 64 first; within a
		// category, ties fall back to comparing the string form of the item's key from
		// class_7923.field_41178.
		mergedStorage.sort(
				Comparator
						.comparingInt((class_1799 stack) -> getCategory(stack).sortOrder)
						.thenComparing(stack -> class_7923.field_41178.method_10221(stack.method_7909()).toString())
						.thenComparing(class_1799::method_7947, Comparator.reverseOrder())
		);

		// |= runs every write even after one returns true, whereas a short-circuit || would skip
		// the later writes.
		boolean changed = false;
		changed |= writeSlots(inventory, 0, HOTBAR_SLOT_COUNT, hotbar);
		changed |= writeSlot(inventory, 40, offhand);
		changed |= writeSlots(inventory, STORAGE_START_SLOT, MAIN_INVENTORY_SLOT_COUNT, mergedStorage);

		if (changed) {
			// Marking the inventory and syncing the player's container happen once, after all
			// writes.
			inventory.method_5431();
			player.field_7498.method_7623();
		}

		return changed;
	}

	/**
	 * Empty slots are kept so that index i maps back to slot start + i when the hotbar is written
	 * back in place.
	 */
	private static List<class_1799> copySlots(class_1661 inventory, int start, int endExclusive) {
		List<class_1799> copied = new ArrayList<>(endExclusive - start);

		for (int slot = start; slot < endExclusive; slot++) {
			copied.add(inventory.method_5438(slot).method_7972());
		}

		return copied;
	}

	private static List<class_1799> copyNonEmptySlots(class_1661 inventory, int start, int endExclusive) {
		List<class_1799> copied = new ArrayList<>();

		for (int slot = start; slot < endExclusive; slot++) {
			class_1799 stack = inventory.method_5438(slot);
			if (!stack.method_7960()) {
				copied.add(stack.method_7972());
			}
		}

		return copied;
	}

	private static void refillStacks(List<class_1799> targetStacks, List<class_1799> storage) {
		for (class_1799 targetStack : targetStacks) {
			refillStack(targetStack, storage);
		}
	}

	/**
	 * Skips targets that are empty, not stackable or already full. Both the target and the storage
	 * stacks are changed in place, and drained storage entries stay in the list. Example: a target
	 * at 40 of 64 with storage stacks of 10 and 30 takes 10, then 14, leaving 16 in the second.
	 */
	private static void refillStack(class_1799 targetStack, List<class_1799> storage) {
		if (targetStack.method_7960() || !targetStack.method_7946() || targetStack.method_7947() >= targetStack.method_7914()) {
			return;
		}

		for (class_1799 storageStack : storage) {
			if (storageStack.method_7960() || !canCombine(targetStack, storageStack)) {
				continue;
			}

			int transferable = Math.min(targetStack.method_7914() - targetStack.method_7947(), storageStack.method_7947());
			if (transferable <= 0) {
				continue;
			}

			targetStack.method_7933(transferable);
			storageStack.method_7934(transferable);

			if (targetStack.method_7947() >= targetStack.method_7914()) {
				break;
			}
		}
	}

	/**
	 * Greedy first fit: each input copy tops up earlier merged stacks in order, and any remainder
	 * is appended as a new entry. Example with max 64: inputs 30, 50, 20 give 64 and 16 after the
	 * second, then the full 64 is skipped and the 16 grows to 36.
	 */
	private static List<class_1799> mergeStacks(List<class_1799> stacks) {
		List<class_1799> merged = new ArrayList<>();

		for (class_1799 stack : stacks) {
			if (stack.method_7960()) {
				continue;
			}

			class_1799 remaining = stack.method_7972();

			for (class_1799 existing : merged) {
				if (!canCombine(existing, remaining)) {
					continue;
				}

				int transferable = Math.min(existing.method_7914() - existing.method_7947(), remaining.method_7947());
				if (transferable <= 0) {
					continue;
				}

				existing.method_7933(transferable);
				remaining.method_7934(transferable);

				if (remaining.method_7960()) {
					break;
				}
			}

			if (!remaining.method_7960()) {
				merged.add(remaining.method_7972());
			}
		}

		return merged;
	}

	/**
	 * Offsets past the end of the list get the empty stack, which clears slots that held stacks
	 * before sorting. Copies are written so the inventory never shares stack objects with the
	 * working lists.
	 */
	private static boolean writeSlots(class_1661 inventory, int startSlot, int endExclusive, List<class_1799> stacks) {
		boolean changed = false;
		int availableSlots = endExclusive - startSlot;

		for (int offset = 0; offset < availableSlots; offset++) {
			int slot = startSlot + offset;
			class_1799 newStack = offset < stacks.size() ? stacks.get(offset) : class_1799.field_8037;
			class_1799 currentStack = inventory.method_5438(slot);

			if (!class_1799.method_7973(currentStack, newStack)) {
				inventory.method_5447(slot, newStack.method_7960() ? class_1799.field_8037 : newStack.method_7972());
				changed = true;
			}
		}

		return changed;
	}

	private static boolean writeSlot(class_1661 inventory, int slot, class_1799 stack) {
		class_1799 currentStack = inventory.method_5438(slot);

		if (class_1799.method_7973(currentStack, stack)) {
			return false;
		}

		inventory.method_5447(slot, stack.method_7960() ? class_1799.field_8037 : stack.method_7972());
		return true;
	}

	/**
	 * Only the first stack's stackability is checked, so a non-stackable stack never receives
	 * items from another.
	 */
	private static boolean canCombine(class_1799 first, class_1799 second) {
		return first.method_7946() && class_1799.method_31577(first, second);
	}

	/**
	 * Checks run in a fixed order and the first match wins, so this order differs from sortOrder:
	 * MATERIALS sorts third but only catches remaining items whose max count is above 1, and
	 * everything else falls to MISC.
	 */
	private static SortCategory getCategory(class_1799 stack) {
		class_1792 item = stack.method_7909();

		if (item instanceof class_1747) {
			return SortCategory.BLOCKS;
		}

		if (stack.method_57353().method_57832(class_9334.field_50075) || item instanceof class_1812) {
			return SortCategory.FOOD;
		}

		if (stack.method_57353().method_57832(class_9334.field_50077) || item instanceof class_1820 || item instanceof class_1786) {
			return SortCategory.TOOLS;
		}

		if (stack.method_57353().method_57832(class_9334.field_55878) || item instanceof class_1811 || item instanceof class_1744 || item instanceof class_1819 || item instanceof class_9362 || item instanceof class_1835) {
			return SortCategory.COMBAT;
		}

		if (stack.method_57353().method_57832(class_9334.field_54196)) {
			return SortCategory.ARMOR;
		}

		if (item instanceof class_1755 || item instanceof class_1808 || item instanceof class_1759) {
			return SortCategory.UTILITY;
		}

		if (item.method_7882() > 1) {
			return SortCategory.MATERIALS;
		}

		return SortCategory.MISC;
	}

	/**
	 * Sorting uses sortOrder, not the declaration ordinal, although here the two match.
	 */
	private enum SortCategory {
		BLOCKS(0),
		FOOD(1),
		MATERIALS(2),
		TOOLS(3),
		COMBAT(4),
		ARMOR(5),
		UTILITY(6),
		MISC(7);

		private final int sortOrder;

		SortCategory(int sortOrder) {
			this.sortOrder = sortOrder;
		}
	}
}
