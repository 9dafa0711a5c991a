/*
 * Coroutine step block that suspends on a ResultChannel and returns whatever it yields.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Waits for channel's result on the blocked thread's loop (LauncherTask 21's consumer). */
public final class ReceiveBlock extends SuspendStepBlock implements SuspendFunction2 {
    public final ResultChannel channel;
    public final int kind;
    /**
     * Resume point: 0 before receive was called, 1 once resumed with the value.
     */
    public int label;

    public ReceiveBlock(ResultChannel channel, Continuation completion, int kind) {
        super(2, completion);
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public final Object runStep(Object result) {
        switch (this.label) {
            case 0: {
                ResultUtils.throwOnFailure(result);
                this.label = 1;
                // Either the result at once, or COROUTINE_SUSPENDED until it arrives.
                return this.channel.receive(this);
            }
            // The value resumed with is the received result, returned unchanged.
            case 1:
                ResultUtils.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    @Override
    public final Object call(Object value, Object completion) {
        // Every call starts from a fresh copy at label 0.
        return ((ReceiveBlock) newTask((Continuation) completion, value)).runStep(Unit.INSTANCE);
    }

    @Override
    public final Continuation newTask(Continuation completion, Object value) {
        // The value is dropped; only channel and kind carry over.
        return new ReceiveBlock(this.channel, completion, this.kind);
    }
}
