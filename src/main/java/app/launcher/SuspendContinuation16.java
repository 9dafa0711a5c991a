/*
 * Resumes a suspended call by storing the resume result and calling back into lambda with this
 * continuation.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SuspendContinuation16 extends Continuation2 {
    public final Function2 lambda;

    public Function2 delegate;
    public int label;
    public Object value;
    public Object result;

    public SuspendContinuation16(Function2 lambda, Continuation completion) {
        super(completion);
        this.lambda = lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Sets the sign bit of label while keeping its low bits, so the state it held survives
        // alongside the flag.
        this.label |= Integer.MIN_VALUE;
        return this.lambda.invoke(null, this);
    }
}
