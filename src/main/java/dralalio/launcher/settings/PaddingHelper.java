/*
 * Returns a FavoritesPaddingController's primary insets to callers holding it as a plain Object.
 */
package dralalio.launcher.settings;

import app.launcher.FavoritesPaddingController;
import app.launcher.Insets2;

public class PaddingHelper {
    public static Insets2 insetsOf(Object favorites) {
        return ((FavoritesPaddingController) favorites).primaryInsets;
    }
}
