/*
 * Runs a suspending block as a resumable task and forwards its outcome to a ResultChannel: a
 * returned value goes to send, and a thrown failure goes to fail and is then rethrown. call builds
 * a fresh task through newTask, which keeps the scope argument, and starts it with runStep.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Runs block in its own task and forwards the outcome to channel: the value it returns, or the
 * failure it throws (LauncherTask 21's producer).
 */
public final class ForwardingBlock extends SuspendStepBlock implements SuspendFunction2 {
    public final ResultChannel channel;
    public final SuspendFunction2 block;
    public Object scope;
    public int label;

    public ForwardingBlock(ResultChannel channel, SuspendFunction2 block, Continuation completion) {
        super(2, completion);
        this.channel = channel;
        this.block = block;
    }

    @Override
    public final Object runStep(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        try {
            // Label 0 is the first run and label 1 is a resume after the block suspended. The
            // label is set to 1 before invoking, so a later resume lands in case 1.
            switch (this.label) {
                case 0:
                    ResultUtils.throwOnFailure(result);
                    this.label = 1;
                    result = this.block.invoke(this.scope, this);
                    // While the block is suspended, the channel receives nothing; the value
                    // arrives through a later resume.
                    if (result == suspended) {
                        return suspended;
                    }
                    break;
                case 1:
                    ResultUtils.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (Throwable failure) {
            this.channel.fail(failure);
            // The channel is told first; rethrowing unchecked then lets the caller see the same
            // failure.
            throw sneakyThrow(failure);
        }
        this.channel.send(result);
        return Unit.INSTANCE;
    }

    @Override
    public final Object call(Object value, Object completion) {
        return ((ForwardingBlock) newTask((Continuation) completion, value)).runStep(Unit.INSTANCE);
    }

    @Override
    public final Continuation newTask(Continuation completion, Object value) {
        ForwardingBlock task = new ForwardingBlock(this.channel, this.block, completion);
        task.scope = value;
        return task;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
