/*
 * Carries the resumption state for ShortcutController2.checkPermission: the owner it calls back
 * into, a label and the last delivered result.
 */
package app.launcher;

public final class ShortcutContinuation extends Continuation2 {
    public final ShortcutController2 owner;

    public int label;

    public Object result;

    public ShortcutContinuation(ShortcutController2 shortcutController2, Continuation2 continuation2) {
        super(continuation2);
        this.owner = shortcutController2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is ORed into label before checkPermission is re-entered with a null first
        // argument and this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkPermission(null, this);
    }
}
