/*
 * Abstract access to an InputMethodManager's service object, target view and active state,
 * supplied by subclasses.
 */
package app.launcher;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public abstract class InputMethodAccessor {
   public abstract Object getService(InputMethodManager manager);

   public abstract View getTargetView(InputMethodManager manager);

   public abstract boolean isActive(InputMethodManager manager);
}
