/*
 * Resumable state for a suspended Owner2.run call: on resumption it stores the incoming value,
 * re-enters run with 0 and itself, and either passes a suspension through or wraps the finished
 * value.
 */
package app.launcher;

public final class ResultContinuation3 extends Continuation2 {
    public final Owner2 owner;
    public Object result;
    public int label;

    public ResultContinuation3(Owner2 owner2, Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object run = this.owner.run(0, this);
        // When run suspends again, the suspension marker must go back to the caller unchanged;
        // only a finished value is wrapped in Result.
        Object typography6 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        if (run == typography6) {
            return typography6;
        }
        return new Result(run);
    }
}
