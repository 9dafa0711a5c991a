package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The icon pack presenter as the DI container builds it (ServiceFactory2 case 5, from the context,
 * the preferences, the App table DAO and the user store); LauncherShortcutCallback is given it. No
 * member of it is called by present code.
 */
public final class IconPackPresenter {
    public final Context context;

    public final SharedPreferences preferences;

    public final ActivityDataSource appDao;

    public final ExtraMarker userStore;

    public IconPackPresenter(Context context, SharedPreferences preferences, ActivityDataSource appDao, ExtraMarker userStore) {
        this.context = context;
        this.preferences = preferences;
        this.appDao = appDao;
        this.userStore = userStore;
    }
}
