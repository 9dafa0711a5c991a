package app.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * A shortcut-config activity the shortcut picker offers (LauncherShortcutCallback's
 * getShortcutConfigActivities): keyed by its activity (pseudo entry type 5), labelled as the
 * activity is, ranked by its place in the system's list. Launching it starts the config activity
 * (ACTION_CREATE_SHORTCUT), which makes the shortcut.
 */
public abstract class ShortcutConfigItem extends AppEntry {
    public final ActivityInfo2 activity;

    public ShortcutConfigItem(ActivityInfo2 activity, String label, int rank, LauncherPayload payload) {
        super(new PackageUser(activity.component.getPackageName(), activity.user), new IntPair(activity.hashCode(), 5), label,
                FontDescriptor.EMPTY, ComparableKey.value, Integer.valueOf(rank), payload);
        this.activity = activity;
    }

    @Override
    public void launch(Badge badge, View view, EventHandler handler, Bundle bundle) {
        Intent intent = new Intent(Intent.ACTION_CREATE_SHORTCUT).setComponent(activity.component);
        IntentLauncher.launchActivitySafely(intent, getContext(), view);
    }
}
