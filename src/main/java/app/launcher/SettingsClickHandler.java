/*
 * Runs one settings action per row click, chosen by the $id given at construction. Id 0 opens one
 * string-resource link through an ACTION_VIEW intent. Id 1 logs an event and navigates to the
 * credits screen. Any other id opens a second link the same way. Each branch logs its own
 * analytics event.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import dralalio.launcher.R;

public final class SettingsClickHandler implements TipFilter {
    public final int $id;
    public final SettingsFragment this$0;

    public SettingsClickHandler(SettingsFragment settingsFragment, int i) {
        this.$id = i;
        this.this$0 = settingsFragment;
    }

    @Override
    public final boolean accepts(IconViewHolder iconViewHolder) {
        // Example: id 0 takes the outer else branch, id 1 takes the inner else branch, and an id
        // such as 2 falls to the inner first branch.
        int i = this.$id;
        if (i != 0) {
            final String string;
            if (i != 1) {
                final View view = iconViewHolder.itemView;
                final SettingsFragment settingsFragment = this.this$0;
                final Context context = settingsFragment.context;

                string = context.getString(R.string.instagram_link);
                // The clicked row's itemView is passed with the intent as the view the launch
                // starts from.
                IntentLauncher.launchActivitySafely
                (new Intent("android.intent.action.VIEW", Uri.parse(string)), context, view);
                Analytics.logEvent(settingsFragment.analytics, "pref_instagram");
            } else {
                SettingsFragment settingsFragment2 = this.this$0;
                Analytics.logEvent(settingsFragment2.analytics, "pref_credits");
                ResultHolder3 navigator = settingsFragment2.navigator;
                CreditsInfo creditsInfo = settingsFragment2.creditsInfo;

                navigator.navigateTo(new CreditsRequest(creditsInfo.title, creditsInfo.author, creditsInfo.version, creditsInfo.license));
            }
        } else {
            final View view2 = iconViewHolder.itemView;
            final SettingsFragment settingsFragment3 = this.this$0;
            final Context context2 = settingsFragment3.context;

            final String string2 = context2.getString(R.string.discord_link);
            IntentLauncher.launchActivitySafely
            (new Intent("android.intent.action.VIEW", Uri.parse(string2)), context2, view2);
            Analytics.logEvent(settingsFragment3.analytics, "pref_discord");
        }
        // False is returned for every id, after the action has run.
        return false;
}
}
