package dralalio.launcher.weather.location;

import android.view.KeyEvent;
import android.view.View;

import app.launcher.BaseTitleProvider;
import app.launcher.StateStore;

public class LocationHelper {
    // View-id mask seeds (extended FAB, scrim): no value is determinable, and 0 keeps the ids
    // written in HomeActivity.
    public static int extendedFabKey() {
        return 0;
    }

    public static int scrimKey() {
        return 0;
    }

    // The letter shortcuts of HomeActivity.onKeyDown need Ctrl held.
    public static boolean hasModifier(Object event) {
        return ((KeyEvent) event).isCtrlPressed();
    }

    public static void post(Object store, Object entry) {
        ((StateStore) store).publishValue((BaseTitleProvider) entry);
    }

    public static void prepare(Object view) {
        ((View) view).invalidate();
    }
}
