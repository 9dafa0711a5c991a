/*
 * Runs a coroutine with one suspension point. invoke creates a fresh task for the same view and
 * starts it. The first pass calls updateShaderInputs, and if that suspends, the later resume
 * finishes through the label 1 branch.
 */
package app.launcher;

import dralalio.launcher.util.animation.surfaceeffects.LaurelGoldShaderView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The suspend block launched once a LaurelGoldShaderView is laid out: builds the view's shader inputs. */
public final class LaurelShaderTask extends SuspendLambda implements SuspendFunction {
    public final LaurelGoldShaderView view;
    public int label;

    public LaurelShaderTask(LaurelGoldShaderView view, Continuation completion) {
        super(2, completion);
        this.view = view;
    }

    /**
     * A new instance per invocation starts with label 0, so each launch calls updateShaderInputs
     * once.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LaurelShaderTask(this.view, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((LaurelShaderTask) create(obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Setting the label before the call means a resume after suspension takes case 1
                // instead of calling updateShaderInputs again.
                this.label = 1;
                if (LaurelGoldShaderView.Companion.updateShaderInputs(this.view, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failure of updateShaderInputs arrives here as the resumed result and is
                // rethrown.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
