/*
 * Performs one of two settings-screen actions, chosen by the actionId given at construction. For
 * actionId 0, accepts sends a share intent carrying the app name and a joined Play Store text. For
 * any other value, it opens the Twitter link from resources. Both paths log an analytics event on
 * the SettingsFragment and return false.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import dralalio.launcher.R;

public final class ShareOrTwitterAction implements TipFilter {

    public final SettingsFragment environment;
    public final int actionId;

    public ShareOrTwitterAction(SettingsFragment environment, int actionId) {
        this.actionId = actionId;
        this.environment = environment;
    }

    @Override
    public final boolean accepts(IconViewHolder holder) {
        // Only 0 selects sharing; every other actionId, negative values included, takes the
        // Twitter branch.
        switch (actionId) {
            case 0: {
                SettingsFragment environment = this.environment;
                Context config = environment.config;
                // The share branch never reads holder; it uses only the fragment's Context.
                String appName = config.getString(R.string.niagara_launcher);
                String text = DimensionUtils.joinStrings(config, R.string.concatenation_dot, 0, R.string.play_store_link, appName, null, 18).toString();
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TITLE, appName);
                intent.putExtra(Intent.EXTRA_TEXT, text);
                // Wrapping in a chooser lets the user pick the target app, titled with the app
                // name. Unlike the Twitter branch, no view is passed here.
                IntentLauncher.launchActivitySafely(Intent.createChooser(intent, appName), config, null);
                Analytics.logEvent(environment.analytics, "pref_share");
                return false;
            }
            default: {
                View owner = holder.owner;
                SettingsFragment environment = this.environment;
                Context config = environment.config;
                // The holder's owner view is passed to the launcher here, and the link string is
                // parsed directly as a Uri.
                IntentLauncher.launchActivitySafely(new Intent(Intent.ACTION_VIEW, Uri.parse(config.getString(R.string.twitter_link))), config, owner);
                Analytics.logEvent(environment.analytics, "pref_twitter");
                return false;
            }

        }
    }
}
