// Stand-in for the game's server-side player: keeps the messages shown in its action bar.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3222 {

	private final class_1661 inventory = new class_1661();
	public final class_1723 field_7498 = new class_1723();
	public final List<class_2561> actionBar = new ArrayList<>();

	public class_1661 method_31548() {
		return inventory;
	}

	/**
	 * Drops chat messages, which the game shows.
	 */
	public void method_7353(class_2561 message, boolean overlay) {
		if (overlay) {
			actionBar.add(message);
		}
	}
}
