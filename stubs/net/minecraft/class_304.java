// Stand-in for the game's key binding.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {

	public static final List<class_304> ALL = new ArrayList<>();

	final int keyCode;
	int presses;

	/**
	 * Keeps only the key code; the game also stores the translation key and category.
	 */
	public class_304(String translationKey, class_3675.class_307 type, int keyCode, class_11900 category) {
		this.keyCode = keyCode;
	}

	public boolean method_1436() {
		if (presses == 0) {
			return false;
		}
		presses--;
		return true;
	}

	public record class_11900(class_2960 id) {

		public static class_11900 method_74698(class_2960 id) {
			return new class_11900(id);
		}
	}
}
