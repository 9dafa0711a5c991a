/*
 * Turns one installed package for one user into a launcher entry. The public constructor loads the
 * package label once, and the superclass receives a fresh numeric id, the label, and a sort key
 * and section label that the resolver derives from it. fetchIcon hands an AppSuspendLambda built
 * from this entry to CoroutineBuilders.usageStats with Dispatchers2.IO, and launch starts the
 * package's main activity through LauncherApps.
 */
package app.launcher;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.UserHandle;

public final class PackageSource extends AppEntry {
    public final ApplicationInfo appInfo;
    public final PackageManager packageManager;

    public PackageSource(
            ApplicationInfo appInfo,
            PackageManager packageManager,
            UserHandle user,
            LauncherPayload payload,
            Formatter resolver) {

        // The PackageUser pairs the package name with the user handle; the label comes from
        // loadLabel passed through CursorColumns.map.
        this(
                appInfo,
                packageManager,
                new PackageUser(appInfo.packageName, user),
                CursorColumns.map(appInfo.loadLabel(packageManager)),
                resolver,
                payload
        );
    }

    // The label is loaded once and shared by all superclass arguments.
    private PackageSource(
            ApplicationInfo appInfo,
            PackageManager packageManager,
            PackageUser packageUser,
            String label,
            Formatter resolver,
            LauncherPayload payload) {

        // Each new entry takes the next value of the shared id counter, paired with 8; resolver
        // must be a LabelIndexer, since the sort key and section label are both read through that
        // cast.
        super(
                packageUser,
                new IntPair(AppEntry.Companion.getIdCounter().getAndIncrement(), 8),
                label,
                ((LabelIndexer) resolver).getSortKey(label),
                new CharKey(
                        ((LabelIndexer) resolver).getSectionLabel(label)
                ),
                null,
                payload
        );

        this.appInfo = appInfo;
        this.packageManager = packageManager;
    }

    @Override
    public final Object fetchIcon(Context context, boolean quiet, kotlin.coroutines.Continuation continuation) {
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers2.IO;

        return CoroutineBuilders.usageStats(
                dispatcher,
                new AppSuspendLambda(this, context, quiet, null, 7),
                continuation
        );
    }

    /**
     * Starts the package's main activity for its user through LauncherApps, from the tapped view's
     * bounds when there is one. A package without a launchable activity starts nothing.
     */
    @Override
    public final void launch(Badge badge, android.view.View view, EventHandler handler, android.os.Bundle bundle) {
        android.content.pm.LauncherApps launcherApps = getContext().getSystemService(android.content.pm.LauncherApps.class);
        java.util.List<android.content.pm.LauncherActivityInfo> activities = launcherApps.getActivityList(appInfo.packageName, userInfo.user);
        if (activities.isEmpty()) {
            return;
        }
        android.graphics.Rect bounds = null;
        if (view != null) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            // Bounds are in screen coordinates: a 50 by 60 view at (100, 200) gives the rectangle
            // (100, 200, 150, 260).
            bounds = new android.graphics.Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        }
        // Only the first activity in the returned list is started.
        launcherApps.startMainActivity(activities.get(0).getComponentName(), userInfo.user, bounds, bundle);
    }
}
