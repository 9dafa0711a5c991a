/*
 * Switches the navigation bar between a drawn, light-styled background and its previous styling,
 * through the window and feature toggles inherited from WindowHelper.
 */
package app.launcher;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class WindowTranslucencyHelper extends WindowHelper {
	@Override
	public final void setTranslucent(boolean on) {
		if (on) {
			// Translucent navigation is cleared so the window can draw the system bar backgrounds
			// itself, which light navigation styling needs.
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			enableFeature(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
		} else disableFeature(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
	}

	public WindowTranslucencyHelper(Window window, WindowInsetsHelper insetsHelper) {
		super(window, insetsHelper);
	}
}
