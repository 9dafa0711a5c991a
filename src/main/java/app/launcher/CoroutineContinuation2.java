/*
 * Continuation frame for TileSheetFactory.loadAndBindTiles. On resume it records the value, marks
 * the label and re-enters loadAndBindTiles with itself as the continuation, returning that call's
 * outcome directly.
 */
package app.launcher;

import android.graphics.drawable.Drawable;

import java.util.Collection;

public final class CoroutineContinuation2 extends Continuation2 {
    public Object result;
    public final TileSheetFactory factory;
    public int label;

    public AppEntry appInfo;
    public ResultHolder3 navigator;
    public Drawable icon;
    public SwitchContinuation switchContinuation;
    public Collection collected;

    public CoroutineContinuation2(TileSheetFactory tileSheetFactory, Continuation2 continuation2) {
        super(continuation2);
        this.factory = tileSheetFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        // The five value arguments are passed as null, and this frame is the final argument.
        return this.factory.loadAndBindTiles(null, null, null, null, null, this);
    }
}
