// Stand-in for the game's clickable widget.
package net.minecraft;

public class class_339 {

	public class_2561 label;
	public int x, y, width, height;
}
