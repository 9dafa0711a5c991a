/*
 * Holds the resumed result and a label for ProUpgradeController.checkProAccess; invokeSuspend
 * stores the result, sets label's sign bit and re-enters checkProAccess with this object.
 */
package app.launcher;

public final class SuspendResultContinuation3 extends Continuation2 {
    public final ProUpgradeController owner;

    public Object result;

    public int label;

    public SuspendResultContinuation3(ProUpgradeController promptHost, Continuation2 continuation2) {
        super(continuation2);
        owner = promptHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkProAccess(this);
    }
}
