/*
 * Two-argument suspend lambda for an IconPackInfo owner, whose stage picks its body. Stage 0 sets
 * flag 32768 to true on the owner's settings store, and other stages return the current icon pack
 * from the owner's jobs. invoke first builds a fresh copy through create and runs invokeSuspend on
 * it with Unit, so each call starts from a new instance.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TaskCoroutine extends BaseSuspendLambda implements SuspendFunction2 {
    public final int stage;
    public final IconPackInfo owner;

    public TaskCoroutine(IconPackInfo owner, Continuation completion, int stage) {
        super(2, completion);
        this.stage = stage;
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.stage) {
            case 0: {
                // Each stage passes the incoming result to ResultUtils.throwIfFailure before
                // touching the owner.
                ResultUtils.throwIfFailure(result);
                ((Throttler) this.owner.getSettingsStore()).setFlag(true, 32768L);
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
                // The feature sheet the unchanged toggle was clicked on (viewToggle's owner).
                CalendarEventsView editor = (CalendarEventsView) first;
                Continuation continuation = (Continuation) second;
                Unit result = Unit.INSTANCE;
                TaskCoroutine task = (TaskCoroutine) this.create(continuation, editor);
                Unit unit = result;
                // Stage 0 returns Unit whatever invokeSuspend yields. The other stage returns
                // invokeSuspend's result, the icon pack.
                task.invokeSuspend(unit);
                return unit;
            }
            default: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) first;
                Continuation continuation = (Continuation) second;
                return ((TaskCoroutine) this.create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        switch (this.stage) {
            case 0: {
                // The value argument is ignored, so the first invoke argument is not stored; the
                // copy keeps only owner and stage.
                return new TaskCoroutine(this.owner, completion, 0);
            }
            default: {
                return new TaskCoroutine(this.owner, completion, 1);
            }
        }
    }
}
