// Stand-in for the game's button widget.
package net.minecraft;

public class class_4185 extends class_339 {

	private final PressAction action;

	private class_4185(class_2561 label, PressAction action) {
		this.label = label;
		this.action = action;
	}

	public static Builder method_46430(class_2561 label, PressAction action) {
		return new Builder(new class_4185(label, action));
	}

	/**
	 * Runs the action directly, skipping the active and visible checks a game click passes.
	 */
	public void click() {
		action.onPress(this);
	}

	public interface PressAction {
		void onPress(class_4185 button);
	}

	public record Builder(class_4185 button) {

		public Builder method_46434(int x, int y, int width, int height) {
			button.x = x;
			button.y = y;
			button.width = width;
			button.height = height;
			return this;
		}

		public class_4185 method_46431() {
			return button;
		}
	}
}
