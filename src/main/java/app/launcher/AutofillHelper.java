/*
 * Static wrappers that set and read a view's importantForAutofill mode.
 */
package app.launcher;

import android.view.View;

public abstract class AutofillHelper {

	public static void setAutofillMode(View view, int mode) {
		view.setImportantForAutofill(mode);
	}

	public static int getAutofillMode(View view) {
		return view.getImportantForAutofill();
	}

}
