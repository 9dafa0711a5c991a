/*
 * Launcher entry for one app widget provider, ordered by minimum area. The constructor passes
 * AppEntry the provider's package and profile, the widget id paired with 7, and a title from
 * labelOf. It loads the provider description only when BuildVersions.atLeastS holds and leaves it
 * null otherwise. fetchIcon runs a LauncherTaskCoroutine on the background dispatcher.
 */
package app.launcher;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.os.Bundle;
import android.os.UserHandle;
import android.view.View;

public final class WidgetSource extends AppEntry implements Comparable {
    public static final WidgetSourceCompanion Companion = new WidgetSourceCompanion();
    public final AppWidgetProviderInfo providerInfo;
    public final CharSequence description;

    public WidgetSource(int appWidgetId, AppWidgetProviderInfo providerInfo, LauncherPayload payload) {
        super(new PackageUser(providerInfo.provider.getPackageName(), providerInfo.getProfile()), new IntPair(appWidgetId, 7), labelOf(providerInfo, payload), FontDescriptor.EMPTY, ComparableKey.DEFAULT, null, payload);
        this.providerInfo = providerInfo;
        UserHandle unused = this.providerInfo.getProfile();
        this.description = BuildVersions.atLeastS ? this.providerInfo.loadDescription(payload.context) : null;
    }

    /** The widget's label as the entry's title: badged for another profile, then normalized. */
    private static String labelOf(AppWidgetProviderInfo providerInfo, LauncherPayload payload) {
        Companion.getClass();
        String widgetLabel = providerInfo.loadLabel(payload.context.getPackageManager());
        UserHandle providerUser = providerInfo.getProfile();
        FeatureFlags3 userManager = (FeatureFlags3) payload.userManager;
        // A missing label becomes an empty string and is not badged. A present label is badged
        // only when the provider has a profile. Every label is then normalized.
        if (widgetLabel == null) {
            widgetLabel = "";
        } else if (providerUser != null) {
            widgetLabel = userManager.packageManager.getUserBadgedLabel(widgetLabel, providerUser).toString();
        }
        String normalizedLabel = CursorColumns.normalizeLabel(widgetLabel);
        return normalizedLabel;
    }

    @Override
    public void launch(Badge badge, View clickView, EventHandler eventHandler, Bundle options) {
    }

    @Override
    public Object fetchIcon(Context context, boolean forceRefresh, kotlin.coroutines.Continuation continuation) {
        return CoroutineLauncher.runWith(TaskDispatchers.background, new LauncherTaskCoroutine(this, context, null, 7), continuation);
    }

    @Override
    public int compareTo(Object o) {
        // Size is minWidth times minHeight, so a 100 by 50 provider (5000) against an 80 by 80 one
        // (6400) gives -1400 and sorts first.
        int thisSize = this.providerInfo.minWidth * this.providerInfo.minHeight;
        WidgetSource other = (WidgetSource) o;
        int otherSize = other.providerInfo.minWidth * other.providerInfo.minHeight;
        return thisSize - otherSize;
    }
}
