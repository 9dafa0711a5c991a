/*
 * Handles clicks on two settings rows, chosen by type. Type 0 opens the app's store listing from
 * the clicked view and shows an error toast if that fails. Any other type opens the URL in the
 * medium_link string. Both paths then send an analytics event naming the row and return false.
 */
package app.launcher;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import dralalio.launcher.R;

public final class PreferenceClickListener implements TipFilter {
    public final int type;
    public final SettingsFragment owner;

    public PreferenceClickListener(SettingsFragment settingsFragment, int i) {
        this.type = i;
        this.owner = settingsFragment;
    }

    @Override
    public final boolean accepts(IconViewHolder item) {
        switch (this.type) {
            case 0:
                View view = item.itemView;
                SettingsFragment settingsFragment = this.owner;
                if (!((DefaultLauncherController) settingsFragment.launcherController).openPlayStoreListing(view)) {
                    Toast.makeText(settingsFragment.context, R.string.error_app_not_available, 0).show();
                }
                // The event is sent whether or not the listing actually opened.
                Analytics.sendBundleMessage(settingsFragment.analytics, "pref_rate");
                return false;
            default:
                SettingsFragment fragment = this.owner;
                Context context = fragment.context;
                LinkOpener.openUrl(context, context.getString(R.string.medium_link));
                Analytics.sendBundleMessage(fragment.analytics, "pref_medium");
                return false;
        }
    }
}
