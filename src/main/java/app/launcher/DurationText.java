package app.launcher;

import android.content.Context;
import android.content.res.Resources;

import dralalio.launcher.R;

/**
 * A short time label relative to now for a moment in milliseconds: "now" within a minute, else
 * the whole minutes, hours or days between then and now in the app's shortest duration forms
 * (minutes ahead with the future form). defaultsMask is the caller's mask of defaulted options.
 */
public final class DurationText {
    public final Context context;
    public final long timeMillis;
    public final int defaultsMask;

    public DurationText(Context context, long timeMillis, int defaultsMask) {
        this.context = context;
        this.timeMillis = timeMillis;
        this.defaultsMask = defaultsMask;
    }

    public final String format() {
        Resources resources = context.getResources();
        long diff = timeMillis - System.currentTimeMillis();
        boolean future = diff > 0;
        long span = Math.abs(diff);
        if (span < 60000L) {
            return context.getString(R.string.now_string_shortest);
        }
        long minutes = span / 60000L;
        if (minutes < 60) {
            int count = (int) minutes;
            return resources.getQuantityString(future ? R.plurals.duration_minutes_shortest_future : R.plurals.duration_minutes_shortest, count, count);
        }
        long hours = minutes / 60;
        if (hours < 24) {
            int count = (int) hours;
            return resources.getQuantityString(R.plurals.duration_hours_shortest, count, count);
        }
        int days = (int) (hours / 24);
        return resources.getQuantityString(R.plurals.duration_days_shortest, days, days);
    }
}
