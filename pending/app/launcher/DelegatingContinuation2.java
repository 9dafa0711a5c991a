/*
 * Continuation for a suspending method of BitmapHolder: it stores the value it is resumed with and
 * hands itself back to holder.resume, whose return value it passes on.
 */
package app.launcher;

public final class DelegatingContinuation2 extends Continuation2 {
    public DelegatingContinuation2(BitmapHolder bitmapHolder, Continuation2 continuation2) {
        super(continuation2);
        this.holder = bitmapHolder;
    }
    public Object result;
    public BitmapHolder bitmap;
    public int label;
    public final BitmapHolder holder;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entry and keeps its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.holder.resume(this);
    }

}
