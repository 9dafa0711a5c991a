package app.launcher;

import android.content.Context;

/**
 * What a tip provider gets to build the card for one event: the home screen's context, the
 * tutorial entry being shown and the tip-card factory.
 */
public final class BatchEventArgs {
    public final Context context;
    public final Object entry;
    public final TipFactory builder;

    /** flags marks the arguments left at their defaults; all three are always given. */
    public BatchEventArgs(Context context, Object entry, TipFactory builder, int flags) {
        this.context = context;
        this.entry = entry;
        this.builder = builder;
    }
}
