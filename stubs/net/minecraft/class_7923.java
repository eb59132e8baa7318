// Stand-in for the game's registries: field_41178 is the item registry, holding a few of the game's items.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_7923 {

	public static final class_7923 field_41178 = new class_7923();

	private final Map<String, class_1792> items = new HashMap<>();

	private class_7923() {
		add("stone", new class_1747(), 64);
		add("dirt", new class_1747(), 64);
		add("bread", new class_1792(), 64, class_9334.field_50075);
		add("potion", new class_1812(), 1);
		add("stick", new class_1792(), 64);
		add("iron_pickaxe", new class_1792(), 1, class_9334.field_50077);
		add("shears", new class_1820(), 1, class_9334.field_50077);
		add("iron_sword", new class_1792(), 1, class_9334.field_55878);
		add("bow", new class_1811(), 1);
		add("arrow", new class_1744(), 64);
		add("iron_helmet", new class_1792(), 1, class_9334.field_54196);
		add("compass", new class_1759(), 64);
		add("totem_of_undying", new class_1792(), 1);
	}

	private void add(String path, class_1792 item, int maxCount, Object... components) {
		item.id = class_2960.method_60655("minecraft", path);
		item.maxCount = maxCount;
		for (Object type : components) {
			// Each listed type maps to true; the game's items carry many more default components
			// with real values.
			item.components.put(type, true);
		}
		items.put(item.id.toString(), item);
	}

	public class_2960 method_10221(class_1792 item) {
		return item.id;
	}

	/**
	 * An unknown id gives null here; the game's item registry gives air.
	 */
	public class_1792 get(String id) {
		return items.get(id);
	}
}
