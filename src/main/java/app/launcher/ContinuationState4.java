/*
 * Holds suspended state for BadgedIconLoader.loadBadgedIcon: on resume it stores the result, sets
 * the top bit of state, and re-enters that method with itself as continuation.
 */
package app.launcher;

public final class ContinuationState4 extends Continuation2 {
    public Object value;
    public Card item;
    public int state;
    public final BadgedIconLoader this$0;

    public ContinuationState4(BadgedIconLoader continuationType, Continuation2 continuation) {
        super(continuation);
        this.this$0 = continuationType;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= 0x80000000;
        return this.this$0.loadBadgedIcon(null, false, false, this);
    }
}
