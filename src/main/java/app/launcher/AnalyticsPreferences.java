package app.launcher;

import android.content.SharedPreferences;

/**
 * The AnalyticsPreferences component as the DI container builds it (ComponentFactory3 case 2),
 * with what it is given. No member of it is called by present code.
 */
public final class AnalyticsPreferences implements AnalyticsPreferencesKey {
    public final Animator2 purchases;
    public final SharedPreferences preferences;
    public final Analytics2 analytics;

    public AnalyticsPreferences(Animator2 purchases, SharedPreferences preferences, Analytics2 analytics) {
        this.purchases = purchases;
        this.preferences = preferences;
        this.analytics = analytics;
    }
}
