package dralalio.launcher.backend.takeout.model;

import app.launcher.FavoritesPaddingController;

public class TakeoutHelper {
    // The device profile's listeners, told when its insets change.
    public static Object getObservers(Object profile) {
        return ((FavoritesPaddingController) profile).itemList.items;
    }
}
