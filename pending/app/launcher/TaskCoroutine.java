package app.launcher;

import kotlin.Unit;

public final class TaskCoroutine extends SuspendTask implements SuspendBlock {
    public final int stage;
    public final IconPackRepository owner;

    public TaskCoroutine(IconPackRepository owner, TaskContinuation completion, int stage) {
        super(2, completion);
        this.stage = stage;
        this.owner = owner;
    }

    @Override
    public final Object runStep(Object result) {
        switch (this.stage) {
            case 0: {
                ResultUtils.throwIfFailure(result);
                ((Throttler) this.owner.tempFiles).setFlag(true, 32768L);
                return Unit.INSTANCE;
            }
            default: {
                ResultUtils.throwIfFailure(result);
                return ((IconPackManager) this.owner.jobs).getCurrentIconPack();
            }
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.stage) {
            case 0: {
                ConfigEditor editor = (ConfigEditor) first;
                TaskContinuation continuation = (TaskContinuation) second;
                Unit result = Unit.INSTANCE;
                TaskCoroutine task = (TaskCoroutine) this.create(continuation, editor);
                Unit unit = result;
                task.runStep(unit);
                return unit;
            }
            default: {
                CoroutineScope3 scope = (CoroutineScope3) first;
                TaskContinuation continuation = (TaskContinuation) second;
                return ((TaskCoroutine) this.create(continuation, scope)).runStep(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final TaskContinuation create(TaskContinuation completion, Object value) {
        switch (this.stage) {
            case 0: {
                return new TaskCoroutine(this.owner, completion, 0);
            }
            default: {
                return new TaskCoroutine(this.owner, completion, 1);
            }
        }
    }
}
