/*
 * Returns the density field of a FavoritesPaddingController that callers pass in as an Object.
 */
package dralalio.launcher.weather.location;

import app.launcher.FavoritesPaddingController;

public class LocationStateHelper {
    public static float densityOf(Object profile) {
        return ((FavoritesPaddingController) profile).density;
    }
}
