package app.launcher;

import dralalio.launcher.ui.ImmersiveModeActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/**
 * Coroutine body launched when the system bars appear in immersive mode: it waits, then hides
 * the bars again. Cancelling its job (new visibility change, focus loss) stops the hide.
 */
public final class AutoHideTask extends SuspendLambda implements SuspendFunction {
    // How long the bars stay visible before they are hidden again.
    public static final long HIDE_DELAY_MS = 3000L;

    public final ImmersiveModeActivity activity;
    public final int classId;
    public int label;

    public AutoHideTask(ImmersiveModeActivity activity, Continuation continuation, int classId) {
        super(2, continuation);
        this.activity = activity;
        this.classId = classId;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                label = 1;
                if (DelayKt.delay(HIDE_DELAY_MS, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Hiding is requested the same way as on regaining focus (bit 0 forces hiding).
        ImmersiveModeActivity.updateSystemUiVisibilityDefault(activity, false, 3);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AutoHideTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AutoHideTask(activity, completion, classId);
    }
}
