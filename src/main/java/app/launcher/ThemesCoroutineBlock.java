/*
 * Applies the selected theme as a two-step coroutine. The first run sets label to 1 and calls
 * activity.applyTheme, passing itself as the continuation. If that call suspends, the coroutine
 * resumes through the else branch, checks the result for failure, and finishes with Unit.
 */
package app.launcher;

import dralalio.launcher.themes.ThemesActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Started by the themes screen's apply button: applies the selected theme.
 */
public final class ThemesCoroutineBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ThemesActivity activity;
    public final int mode;
    /**
     * 0 means applyTheme has not been called yet; 1 means it is waiting for applyTheme to resume
     * this block.
     */
    public int label;

    public ThemesCoroutineBlock(ThemesActivity activity, Continuation completion, int mode) {
        super(2, completion);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ThemesCoroutineBlock(activity, completion, mode);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ThemesCoroutineBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            // This is set before the call, so a resumption does not call applyTheme a second time.
            label = 1;
            Object applied = activity.applyTheme(null, this);
            if (applied == suspended) {
                return suspended;
            }
        } else {
            // This rethrows any failure applyTheme resumed with.
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
