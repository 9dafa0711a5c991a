/*
 * Wraps one boolean as a two-argument suspend block. invoke casts its first argument to Boolean,
 * create copies that value into a new instance, and invokeSuspend checks the incoming result
 * before returning the stored boolean.
 */
package app.launcher;

import kotlin.Unit;

public final class BooleanFunction extends SuspendBlock implements SuspendFunction2 {
    public boolean value;

    public BooleanFunction(int index, SuspendContinuation completion) {
        super(index, completion);
    }

    @Override
	public final Object invokeSuspend(Object input) {
		boolean looping = this.value;
        ResultUtils.checkResult(input);
        return looping;
    }

    @Override
	public final Object invoke(Object input, Object item) {
		Boolean looping = (Boolean) input;
		// Unboxing throws NullPointerException here if input is null, before any new instance is
		// made.
		looping.booleanValue();
        return ((BooleanFunction) create((SuspendContinuation) item, looping)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final SuspendContinuation create(SuspendContinuation continuation, Object input) {
		// Each call builds a new instance, so the stored value is never shared between calls.
		BooleanFunction function = new BooleanFunction(2, continuation);
		function.value = (Boolean) input;
        return function;
    }

}
