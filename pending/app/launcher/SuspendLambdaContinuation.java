/*
 * Continuation that saves the resumed value in lambdaResult, sets the top bit of stateFlags, and
 * calls DatabaseFactory.perform again with itself, whose other fields keep the suspended call's
 * state.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class SuspendLambdaContinuation extends Continuation2 {
	public int stateFlags;
	public SuspendOwner2 receiver;
	public Object lambdaResult;
	public SuspendFunction2 function;
	public Scope2 context;
	public boolean flag;

	@Override
	public final Object invokeSuspend(Object result) {
		this.lambdaResult = result;
		this.stateFlags |= 0x80000000;
		return DatabaseFactory.perform(null, null, false, this);
	}

	public SuspendLambdaContinuation(Continuation completion) {
		super(completion);
	}
}
