// Stand-in for the game's item: its id, max count and default components, set by the item registry.
package net.minecraft;

public class class_1792 {

	class_2960 id;
	int maxCount;
	final class_9323 components = new class_9323();

	public int method_7882() {
		return maxCount;
	}
}
