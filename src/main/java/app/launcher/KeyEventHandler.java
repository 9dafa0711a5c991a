/*
 * Single-method hook that receives an Android KeyEvent and returns a boolean.
 */
package app.launcher;

import android.view.KeyEvent;

public interface KeyEventHandler {
    boolean onKeyEvent(KeyEvent event);
}
