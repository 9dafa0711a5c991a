package dralalio.launcher.sesame;

import android.os.Bundle;
import android.view.ViewGroup;

import app.launcher.ActivityType;
import app.launcher.BaseActivity;

public final class SesameConfigActivity extends BaseActivity {
    /**
     * This activity shows no content of its own, so it has no activity type and no content root.
     */
    @Override public final ActivityType getActivityType() { return ActivityType.NONE; }
    @Override public final ViewGroup getRootView() { throw new UnsupportedOperationException(); }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The launch intent is handled inside onCreate, and the activity finishes in the same call
        // without ever showing a UI.
        handleLaunchIntent();

        finish();
    }

    /**
     * Sesame starts this entry to configure its integration: the launcher's settings, where the
     * search and Sesame options are, open in its place.
     */
    private void handleLaunchIntent() {
        dralalio.launcher.settings.SettingsActivity.Companion.openSettings(this, null);
    }
}
