// Stand-in for the game's ranged weapon item.
package net.minecraft;

public class class_1811 extends class_1792 {
}
