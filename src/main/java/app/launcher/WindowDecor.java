/*
 * Lets a window decoration take a window callback and title.
 */
package app.launcher;

import android.view.Window;

public interface WindowDecor {
    void setWindowCallback(Window.Callback callback);

    void setWindowTitle(CharSequence charSequence);
}
