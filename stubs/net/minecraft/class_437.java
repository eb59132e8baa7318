// Stand-in for the game's screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {

	public final List<class_339> buttons = new ArrayList<>();
}
