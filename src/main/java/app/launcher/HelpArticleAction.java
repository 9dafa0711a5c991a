package app.launcher;

import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;

/**
 * A help item's click action (HelpSettings.addHelpItem and addSuggestionItem): logs the item's
 * analytics event, when it has one, and opens its help article.
 */
public final class HelpArticleAction implements DialogAction {
    public final HelpSettings settings;
    public final String url;
    public final String analyticsKey;

    public HelpArticleAction(HelpSettings settings, String url, String analyticsKey) {
        this.settings = settings;
        this.url = url;
        this.analyticsKey = analyticsKey;
    }

    @Override
    public final Object invoke(Object host, Object view, Object checked) {
        if (this.analyticsKey != null) {
            Analytics.logEvent(this.settings.tracker, this.analyticsKey);
        }
        ActivityHolder2 holder = (ActivityHolder2) host;
        IntentLauncher.launchActivitySafely(new Intent("android.intent.action.VIEW", Uri.parse(this.url)), holder.activity, null);
        return Unit.INSTANCE;
    }
}
