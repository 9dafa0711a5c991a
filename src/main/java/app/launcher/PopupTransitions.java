/*
 * Static helpers that forward enter and exit transitions unchanged to a PopupWindow's own setters.
 */
package app.launcher;

import android.transition.Transition;
import android.widget.PopupWindow;

public abstract class PopupTransitions {
	public static void setEnterTransition(PopupWindow p, Transition transition) {
		p.setEnterTransition(transition);
	}

	public static void setExitTransition(PopupWindow p, Transition transition) {
		p.setExitTransition(transition);
	}
}
