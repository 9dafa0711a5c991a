/*
 * Returns the home screen fragment kept in a ResultHolder3's homeScreen field, read directly
 * without a getter.
 */
package androidx.core.app;

import app.launcher.HomeScreenFragment;
import app.launcher.ResultHolder3;

public class _u6dfu6e4u6e6u6e7u6e2 {
    public static HomeScreenFragment _۟۠ۥ۟ۨ(Object navigator) {
        return ((ResultHolder3) navigator).homeScreen;
    }
}
