package dralalio.launcher.icon.icon_pack.custom_icon;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import app.launcher.ListHolder;

public class ThemeResourceHelper {
    public static DisplayMetrics displayMetricsOf(Object resources) {
        return ((Resources) resources).getDisplayMetrics();
    }

    public static void applyTheme(Object context, int themeResId) {
        ((Context) context).setTheme(themeResId);
    }

    // ListHolder is resolved with six values (ServiceFactory3); the seventh read HomeActivity makes
    // is its sixth, the theme symbols, which AlphabetScrollController only keeps.
    public static Object iconSettingsOf(Object holder) {
        return ((ListHolder) holder).gestureDeps;
    }

    public static int seed = 0; // the seed method that reads it has no caller
}
