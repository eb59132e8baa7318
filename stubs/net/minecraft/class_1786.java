// Stand-in for the game's flint and steel item.
package net.minecraft;

public class class_1786 extends class_1792 {
}
