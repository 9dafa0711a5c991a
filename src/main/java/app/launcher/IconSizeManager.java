package app.launcher;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The icon sizes of the launcher, bound in the container as BadgeRenderer. The user's setting
 * "dralalio.launcher.key.ICON_SIZE_PERCENTAGE" (70 to 150, 100 by default, see LookSettingsScreen)
 * scales the app icon size; listeners hear of every change of it.
 */
public class IconSizeManager implements BadgeRenderer, SharedPreferences.OnSharedPreferenceChangeListener {
    public static final String KEY_ICON_SIZE_PERCENTAGE = "dralalio.launcher.key.ICON_SIZE_PERCENTAGE";
    /** The app icon size at 100 %, in dp. */
    public static final int BASE_ICON_SIZE_DP = 48;

    public final Context context;
    public final SharedPreferences preferences;
    /** Callbacks told when the icon size changes, so they drop what they built at the old size. */
    public final Listeners listeners = new Listeners();
    public float density;

    public IconSizeManager(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
        this.density = context.getResources().getDisplayMetrics().density;
        preferences.registerOnSharedPreferenceChangeListener(this);
    }

    /** The listener list; Kotlin callers register, Java callers add. */
    public static final class Listeners extends CopyOnWriteArrayList<Callback2> {
        public final void register(Callback2 listener) {
            addIfAbsent(listener);
        }

        public final void unregister(Callback2 listener) {
            remove(listener);
        }
    }

    /** Takes the display density of the activity about to show icons. */
    public final void setBaseSize(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        this.density = metrics.density;
    }

    public final void attach(Object activity) {
        setBaseSize((Activity) activity);
    }

    public final int getIconSizePercentage() {
        return preferences.getInt(KEY_ICON_SIZE_PERCENTAGE, 100);
    }

    /** The app icon size in pixels at the user's percentage. */
    public final int getMaxIconSize() {
        return Math.round(BASE_ICON_SIZE_DP * density * getIconSizePercentage() / 100f);
    }

    /** The density at which icons must be loaded to stay sharp at the largest size. */
    public final int getMaxIconDensity() {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        int launcherDensity = manager != null ? manager.getLauncherLargeIconDensity() : DisplayMetrics.DENSITY_DEFAULT;
        int scaled = Math.round(launcherDensity * getIconSizePercentage() / 100f);
        return Math.max(launcherDensity, scaled);
    }

    /**
     * The size in pixels of an icon of the given kind: 1 a small icon beside text (half the app
     * icon), 2 the app icon, 3 a list icon (three quarters), 4 a large icon (a quarter more).
     */
    public final int iconSize(int kind) {
        int size = getMaxIconSize();
        switch (kind) {
            case 1:
                return size / 2;
            case 3:
                return size * 3 / 4;
            case 4:
                return size * 5 / 4;
            default:
                return size;
        }
    }

    public final void applyIconSize(ImageView view, int kind) {
        int size = iconSize(kind);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        } else {
            params.width = size;
            params.height = size;
            view.setLayoutParams(params);
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (KEY_ICON_SIZE_PERCENTAGE.equals(key)) {
            for (Callback2 listener : listeners) {
                listener.onComplete();
            }
        }
    }
}
