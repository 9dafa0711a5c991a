/*
 * Continuation that stores the value it resumes with and re-enters the owner's checkShortcutShown,
 * passing itself.
 */
package app.launcher;

public final class LoadContinuation extends Continuation2 {
    public int label;
    public Object result;
    public final ShortcutController2 owner;

    public LoadContinuation(ShortcutController2 shortcutController2, Continuation2 continuation) {
        super(continuation);
        this.owner = shortcutController2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, keeping its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkShortcutShown(null, this);
    }
}
