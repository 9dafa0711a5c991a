/*
 * Continuation object for a suspending call to BitmapHolder.loadBitmap. It stores the resumed
 * result, a flag word and two integer fields that persist across suspension.
 */
package app.launcher;

public final class SuspendStep2 extends Continuation2 {
    public Object result;
    public int flags;
    public int index;
    public int temp;

    public final BitmapHolder holder;

    public SuspendStep2(BitmapHolder holder, Continuation2 continuation) {
        super(continuation);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;

        // After setting the sign bit, re-enters loadBitmap with zero and null placeholders,
        // passing this object as the continuation.
        return this.holder.loadBitmap(0, null, 0, null, this);
    }
}
