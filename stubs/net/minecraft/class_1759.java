// Stand-in for the game's compass item.
package net.minecraft;

public class class_1759 extends class_1792 {
}
