// Stand-in for the game's shield item.
package net.minecraft;

public class class_1819 extends class_1792 {
}
