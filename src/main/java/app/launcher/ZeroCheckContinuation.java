/*
 * Suspending lambda of two arguments, an integer and a continuation, that completes at once with
 * whether the integer is zero. invoke builds a new instance through create, which stores the
 * integer in state, then runs its body.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ZeroCheckContinuation extends SuspendingLambda implements TwoArgFunction
{
    public int state;
    
    public ZeroCheckContinuation(final int arity, final Continuation continuation) {
        super(arity, continuation);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final int state = (int)this.state;
        // A failed result passed in is rethrown before the check; otherwise the result is state ==
        // 0 boxed as a Boolean, so 0 gives true and 5 gives false.
        ResultUtils.throwOnFailure(o);
        return state == 0;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o1) {
        final int value = ((Number)o).intValue();
        return ((ZeroCheckContinuation)this.create(value, (Continuation)o1)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // Each call gets a fresh instance, so the receiver's own state is left unchanged.
        final ZeroCheckContinuation zeroCheckContinuation = new ZeroCheckContinuation(2, continuation);
        zeroCheckContinuation.state = ((Number)o).intValue();
        return zeroCheckContinuation;
    }
}
