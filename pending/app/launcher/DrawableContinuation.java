/*
 * Holds the resume state of a suspending call on CustomIconSearchItem; invokeSuspend stores the
 * delivered result, sets the sign bit of label, and re-enters outer.lastLabel with this object as
 * its continuation.
 */
package app.launcher;

import android.graphics.drawable.Drawable;

public final class DrawableContinuation extends Continuation2 {

    public int label;
    public Object result;
    public Drawable drawable;
    public final CustomIconSearchItem outer;

    public DrawableContinuation(CustomIconSearchItem $receiver, Continuation2 $continue) {
        super($continue);
        outer = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // The sign bit lets the re-entered method tell this resumption apart from a fresh call
        // that passes its own continuation.
        label |= Integer.MIN_VALUE;
        result = $result;
        return outer.lastLabel(null, this);
    }

}
