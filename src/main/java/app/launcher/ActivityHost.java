package app.launcher;

import android.content.Context;

/**
 * The host whose context the debug dialog's copy action (ActionRunner kind 0) uses for the
 * clipboard and its confirmation toast.
 */
public final class ActivityHost {
    public final Context environment;

    public ActivityHost(Context environment) {
        this.environment = environment;
    }
}
