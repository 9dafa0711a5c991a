/*
 * Handles a tap on a settings row by opening one of two string-resource links with a VIEW intent,
 * chosen by mode, then logging a matching analytics event.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import dralalio.launcher.R;

public final class SettingsLinkListener implements TipFilter {
    public final int mode;
    public final SettingsFragment host;

    public SettingsLinkListener(SettingsFragment settingsFragment, int mode) {
        this.mode = mode;
        this.host = settingsFragment;
    }

    @Override
    public final boolean accepts(IconViewHolder p1) {
        // Mode 0 selects the translations link and event; every other mode selects the discussion
        // group link and event.
        switch (mode) {
            case 0: {
                View veiw = p1.itemView;
                SettingsFragment fragment1 = host;
                Context context = fragment1.context;
                String url = context.getString(R.string.translations_link);
                // The tapped row's view is passed along with the fragment's context to the launch
                // helper.
                IntentLauncher.launchActivitySafely(new Intent("android.intent.action.VIEW", Uri.parse(url)), context, veiw);
                Analytics.logEvent(fragment1.analytics, "pref_translations");
                break;
            }
            default: {
                View veiw = p1.itemView;
                SettingsFragment fragment1 = host;
                Context context = fragment1.context;
                String url = context.getString(R.string.telegram_discussion_group_link);
                IntentLauncher.launchActivitySafely(new Intent("android.intent.action.VIEW", Uri.parse(url)), context, veiw);
                Analytics.logEvent(fragment1.analytics, "pref_telegram");
                break;
            }
        }
        // Both branches end here, so the result is false for every mode.
        return false;
    }
}
