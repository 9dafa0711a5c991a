/*
 * Runs the owner's performAction as a three-argument suspend block. invoke ignores its first two
 * arguments, builds a fresh wrapper over the same owner with the passed completion, and runs that
 * wrapper's body straight away with Unit; the body returns Unit after the action.
 */
package app.launcher;

import kotlin.Unit;

public final class SuspendWrapper extends SuspendBlock implements SuspendFunction3 {
    public final int tag;

    public final CoroutineOwner owner;

    public SuspendWrapper(CoroutineOwner owner, ResumeCallback completion, int tag) {
        super(3, completion);
        this.tag = tag;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object sheet, Object v1ActionsView, Object completion) {
        switch (tag) {
            default: {
                // Any tag other than 0 produces a copy tagged 1, so copies made from it keep tag
                // 1; both branches do the same work.
                final SuspendWrapper suspendWrapper = new SuspendWrapper(owner, (ResumeCallback) completion, 1);
                Unit unit = Unit.INSTANCE;
                return suspendWrapper.invokeSuspend(unit);
            }
            case 0: {
                final SuspendWrapper suspendWrapper = new SuspendWrapper(owner, (ResumeCallback) completion, 0);
                Unit unit = Unit.INSTANCE;
                return suspendWrapper.invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (tag) {
            default: {
                // performAction runs only if throwOnFailure returns normally for the result.
                CoroutineUtils.throwOnFailure(result);
                owner.performAction();
                return Unit.INSTANCE;
            }
            case 0: {
                CoroutineUtils.throwOnFailure(result);
                owner.performAction();
                return Unit.INSTANCE;
            }
        }
    }
}
