package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The continue button of a sheet shown during the first-start setup (the Anycons customize sheet,
 * ScreenBuilderLambda branch 0): it carries the setup on, as AppInitializer does while the
 * first-boot flag is set.
 */
public final class ContinueAction extends SuspendLambda implements SuspendFunction3 {
    public final SetupFlow setupFlow;
    public final int kind;

    public ContinueAction(SetupFlow setupFlow, Continuation continuation, int kind) {
        super(3, continuation);
        this.setupFlow = setupFlow;
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            default:
                CoroutineUtils.checkResult(result);
                this.setupFlow.begin(false);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object sheet, Object view, Object continuation) {
        // A fresh instance bound to the caller's continuation runs each click.
        return new ContinueAction(this.setupFlow, (Continuation) continuation, this.kind).invokeSuspend(Unit.INSTANCE);
    }
}
