package dralalio.launcher.backend.takeout.model;

import app.launcher.FavoritesPaddingController;
import app.launcher.ItemList;

public class TakeoutModel {
    // The items HomeActivity.updateLayoutMetrics places on the layout.
    public static ItemList registryOf(Object layout) {
        return ((FavoritesPaddingController) layout).itemList;
    }
}
