/*
 * Continuation for ShortcutController2.showShortcutError: on resume it stores the result, sets the
 * sign bit of bits, and calls showShortcutError again with a null first argument and itself.
 */
package app.launcher;

public final class ShowShortcutErrorContinuation extends Continuation2 {
    public Object value;
    public int bits;
    public Card card;
    public final ShortcutController2 parent;

    public ShowShortcutErrorContinuation(ShortcutController2 parent, Continuation2 completion) {
        super(completion);
        this.parent = parent;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.bits |= Integer.MIN_VALUE;
        return this.parent.showShortcutError(null, this);
    }
}
