package app.launcher;

import android.content.Context;

/**
 * Per-activity holder for tips and dialogs, built lazily by StateStore for its owner context and
 * handed to the dialogs and sheets it shows.
 */
public final class TipManager {
    public final Context context;

    public TipManager(Context context) {
        this.context = context;
    }
}
