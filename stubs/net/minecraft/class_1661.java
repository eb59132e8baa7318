// Stand-in for the game's player inventory: 0-8 hotbar, 9-35 storage, 36-39 armor, 40 offhand.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {

	private final class_1799[] slots = new class_1799[41];

	public class_1661() {
		Arrays.fill(slots, class_1799.field_8037);
	}

	public class_1799 method_5438(int slot) {
		return slots[slot];
	}

	public void method_5447(int slot, class_1799 stack) {
		slots[slot] = stack;
	}

	public void method_5431() {
		// Nothing is saved here.
	}
}
