package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Built by the container from the application context and the app's preferences
 * (ServiceFactory2 case 7); WallpaperThemeManager receives it and reads both back.
 */
public final class Animations {
    public final Context context;
    public final SharedPreferences preferences;

    public Animations(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }
}
