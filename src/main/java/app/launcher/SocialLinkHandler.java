/*
 * Click callback for two community links chosen by kind: it logs an analytics event to the
 * settings bundle, builds a VIEW intent from a link string read through the dialog's context, and
 * launches it with the holder's activity, returning Unit.
 */
package app.launcher;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import dralalio.launcher.R;
import kotlin.Unit;

public final class SocialLinkHandler implements SuspendFunction2 {
    public final int kind;
    public final HelpSettings settings;
    public final CalendarFilterDialog resources;

    public SocialLinkHandler(HelpSettings settings, CalendarFilterDialog calendarFilterDialog, int i) {
        this.kind = i;
        this.settings = settings;
        this.resources = calendarFilterDialog;
    }

    @Override
    public final Object invoke(Object holder, Object clickedView) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        CalendarFilterDialog calendarFilterDialog = this.resources;
        HelpSettings helpSettings = this.settings;
        // The holder argument must be a CalendarEventsView, otherwise this cast throws
        // ClassCastException.
        ActivityHolder2 activityHolder = (CalendarEventsView) holder;
        View view = (View) clickedView;
        switch (i) {
            case 0:
                Analytics.sendBundleMessage(helpSettings.bundle, "pref_telegram");
                BaseActivity baseActivity = activityHolder.job;
                // Unit is passed as the single format argument to getString.
                IntentLauncher.launchActivitySafely(new Intent("android.intent.action.VIEW", Uri.parse(calendarFilterDialog.context.getString(R.string.telegram_discussion_group_link, new Object[]{unit}))), baseActivity, null);
                return unit;
            // Every kind other than 0, including negatives, opens the Discord link.
            default:
                Analytics.sendBundleMessage(helpSettings.bundle, "pref_discord");
                IntentLauncher.launchActivitySafely(new Intent("android.intent.action.VIEW", Uri.parse(calendarFilterDialog.context.getString(R.string.discord_link, new Object[]{unit}))), activityHolder.job, null);
                return unit;
        }
    }
}
