package app.launcher;

public final class ResumableContinuation8 extends Continuation2 {

    public Object result;
    public Card card;
    public int flags;
    public final ShortcutController2 outer;

    public ResumableContinuation8(ShortcutController2 outerElement, Continuation2 completion) {
        super(completion);
        this.outer = outerElement;
    }

    /**
     * Resumes toggleShortcut with the stored result, so it continues from its suspension point
     * instead of starting over.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // set the top bit of the flags before re-entering the outer call
        this.flags |= Integer.MIN_VALUE;
        return this.outer.toggleShortcut(null, this);
    }
}
