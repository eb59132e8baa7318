// Stand-in for the game's data component types.
package net.minecraft;

public class class_9334 {

	public static final String field_50075 = "food", field_50077 = "tool", field_55878 = "weapon", field_54196 = "equippable";
}
