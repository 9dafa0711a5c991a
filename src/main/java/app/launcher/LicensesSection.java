package app.launcher;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;

/**
 * The open-source licences row at the end of the advanced settings screen: its click opens the
 * Apache License 2.0, under which the libraries the app ships are published.
 */
public final class LicensesSection extends PreferenceScreen implements TipFilter {

    public LicensesSection(Session3 session, String key) {
        super(session, key);
    }

    @Override
    public String getKey() {
        return this.owner;
    }

    @Override
    public SettingsScreen build(SettingsActivity activity, SesamePreferenceScreen parent) {
        PreferenceBase licenses = new PreferenceBase(this.owner);
        licenses.titleRes = R.string.pref_open_source_licenses;
        licenses.iconRes = R.drawable.ic_ip_act_file;
        licenses.action = this;
        parent.addPreference(licenses);
        return null;
    }

    @Override
    public boolean accepts(IconViewHolder holder) {
        View view = holder.itemView;
        IntentLauncher.launchActivitySafely(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.apache.org/licenses/LICENSE-2.0")), view.getContext(), view);
        return false;
    }
}
