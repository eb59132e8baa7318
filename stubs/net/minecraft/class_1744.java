// Stand-in for the game's arrow item.
package net.minecraft;

public class class_1744 extends class_1792 {
}
