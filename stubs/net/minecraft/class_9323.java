// Stand-in for the game's component map: component type to value.
package net.minecraft;

import java.util.HashMap;

public class class_9323 extends HashMap<Object, Object> {

	public boolean method_57832(Object type) {
		return containsKey(type);
	}
}
