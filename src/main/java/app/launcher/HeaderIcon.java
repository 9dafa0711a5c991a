package app.launcher;

import android.content.Context;

/**
 * A dialog header's icon as DialogHelpers.setHeaderIcon and the vote dialogs hand it to
 * DialogBuilder.setHeader: a suspend (context) loader that gives the drawable resource resId.
 * tint and tinted are kept as given; kind tells apart the places that build one.
 */
public final class HeaderIcon implements SuspendFunction2 {
    public final int resId;
    public final Object tint;
    public final int kind;
    public final boolean tinted;

    public HeaderIcon(int resId, Object tint, int kind, boolean tinted) {
        this.resId = resId;
        this.tint = tint;
        this.kind = kind;
        this.tinted = tinted;
    }

    /** The continuation is not needed: the drawable is read from the context's resources at once. */
    @Override
    public final Object invoke(Object context, Object continuation) {
        return ((Context) context).getDrawable(this.resId);
    }
}
