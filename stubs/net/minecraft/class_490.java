// Stand-in for the game's player inventory screen.
package net.minecraft;

public class class_490 extends class_437 {
}
