// Stand-in for the game's block item.
package net.minecraft;

public class class_1747 extends class_1792 {
}
