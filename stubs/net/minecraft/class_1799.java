// Stand-in for the game's item stack.
package net.minecraft;

public class class_1799 {

	public static final class_1799 field_8037 = new class_1799(null, 0);

	private final class_1792 item;
	private int count;
	private final class_9323 components = new class_9323();

	public class_1799(class_1792 item, int count) {
		this.item = item;
		this.count = count;
		if (item != null) {
			components.putAll(item.components);
		}
	}

	public class_1799 method_7972() {
		if (method_7960()) {
			return field_8037;
		}
		class_1799 copy = new class_1799(item, count);
		copy.components.putAll(components);
		return copy;
	}

	public boolean method_7960() {
		return item == null || count <= 0;
	}

	public boolean method_7946() {
		// Only the max count decides here; the game also rules out a damaged damageable stack.
		return method_7914() > 1;
	}

	public int method_7947() {
		return count;
	}

	public int method_7914() {
		return item.method_7882();
	}

	public void method_7933(int amount) {
		count += amount;
	}

	public void method_7934(int amount) {
		count -= amount;
	}

	public class_1792 method_7909() {
		// Null for an empty stack here; the game returns the air item.
		return item;
	}

	public class_9323 method_57353() {
		return components;
	}

	public static boolean method_7973(class_1799 first, class_1799 second) {
		return first.method_7960() ? second.method_7960() : first.count == second.count && method_31577(first, second);
	}

	public static boolean method_31577(class_1799 first, class_1799 second) {
		return first.item == second.item && first.components.equals(second.components);
	}
}
