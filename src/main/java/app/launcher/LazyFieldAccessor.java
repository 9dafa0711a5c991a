/*
 * Continuation for ProUpgradeController.checkProStatus: on resume it stores the result, sets the
 * sign bit of bits, then calls checkProStatus again, passing itself.
 */
package app.launcher;

public final class LazyFieldAccessor extends Continuation2 {
    public Object value;
    public int bits;
    public final ProUpgradeController owner;

    public LazyFieldAccessor(ProUpgradeController owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.bits |= Integer.MIN_VALUE;
        return this.owner.checkProStatus(this);
    }
}
