/*
 * Runs the listener's collectItems as a one-step coroutine state machine: label tracks whether the
 * call was made, so a resume after suspension only checks the result and finishes with Unit.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The coroutine body FabAnimListener's kind-9 constructor launches on the scope it is built with
 * (kind 23): it runs the listener's collectItems, which removes the unused item infos it finds.
 */
public final class StartupBlock extends SuspendLambda implements SuspendFunction2 {
    public final FabAnimListener listener;
    public final int kind;
    /**
     * 0 before the first run, 1 once collectItems has been called; any other value reaches the
     * default case.
     */
    public int label;

    public StartupBlock(FabAnimListener listener, Continuation continuation, int kind) {
        super(2, continuation);
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                // Set before the call so that if collectItems suspends, its later resume lands in
                // case 1 instead of calling it again.
                label = 1;
                if (listener.collectItems(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke runs a fresh copy from create, so its label starts at 0.
        return ((StartupBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StartupBlock(listener, completion, kind);
    }
}
