package app.launcher;

import android.content.Context;
import android.content.RestrictionsManager;
import android.os.Bundle;

/**
 * The app's managed restrictions (set by a device administrator): getRestriction gives the value
 * set for a key, null when none is set (MorningModeController reads "disallow_morning_mode").
 */
public class RestrictionsProvider {
    public final Context context;

    public RestrictionsProvider(Context context) {
        this.context = context;
    }

    public Object getRestriction(String key) {
        RestrictionsManager manager = (RestrictionsManager) context.getSystemService(Context.RESTRICTIONS_SERVICE);
        if (manager == null) {
            return null;
        }
        Bundle restrictions = manager.getApplicationRestrictions();
        return restrictions == null ? null : restrictions.get(key);
    }
}
