package app.launcher;

import androidx.core.app.NotificationManagerCompat;

import android.content.Context;

import dralalio.launcher.R;

/**
 * Kind 0 resolves the theme's primaryColorThinAgainstWhite attribute from the context; any other
 * kind builds a new NotificationManagerCompat on each call.
 */
public final class ThemeColorProvider implements ForegroundInfoSource {
    // Selects what resolve() produces.
    public final int kind;
    public final Context context;

    public ThemeColorProvider(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    /**
     * The result type depends on kind, so callers must cast to match the kind they chose.
     */
    @Override
    public final Object invoke() {
        Object obj;
        int i = this.kind;
        Context context = this.context;
        switch (i) {
            case 0:
                obj = CalendarDateUtils.resolveAttr(context, R.attr.primaryColorThinAgainstWhite, null, 6);
                return obj;
            default:
                obj = NotificationManagerCompat.from(context);
                return obj;
        }
    }
}
