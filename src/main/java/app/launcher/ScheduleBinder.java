package app.launcher;

import android.content.Context;

/**
 * What the app-options sheets need to build an app's shortcut rows, as the container builds it
 * (ComponentFactory5 case 7): the context, the launcher payload and the app list store that supplies
 * the rows' badges.
 */
public final class ScheduleBinder {
    public final Context context;
    public final LauncherPayload launcherPayload;
    public final AppListStore badgeProvider;

    public ScheduleBinder(Context context, LauncherPayload launcherPayload, AppListStore badgeProvider) {
        this.context = context;
        this.launcherPayload = launcherPayload;
        this.badgeProvider = badgeProvider;
    }
}
