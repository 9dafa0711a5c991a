/*
 * Runs one of three short coroutine bodies against an IconEditorScreen. The body is chosen by
 * kind, and each call follows the usual suspend-lambda sequence: invoke calls create to make a
 * fresh instance, then runs invokeSuspend on it.
 */
package app.launcher;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import java.util.List;
import kotlin.Unit;

/**
 * One suspend lambda class serves three bodies picked by kind: 0 returns a copy of the keys of the
 * autocorrected custom icons (the screen router's CustomIcon query), 1 sets bulkMode to 2, any
 * other value sets bulkMode to 1; both of the
 * latter then call update.
 */
public final class PagerContinuation extends SuspendLambda implements SuspendFunction {
    /**
     * Selects the body. create carries it into each new instance and maps any value other than 0
     * or 1 to 2.
     */
    public final int kind;
    public final IconEditorScreen screen;

    public PagerContinuation(IconEditorScreen iconEditorScreen, Continuation profileDetailsScreen, int i) {
        // Arity 2 matches the scope and completion arguments that invoke takes.
        super(2, profileDetailsScreen);
        this.kind = i;
        this.screen = iconEditorScreen;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IconEditorScreen pageAdapter;
        switch (this.kind) {
            case 0:
                // throwOnFailure rethrows when the resume value carries a failure, so the body
                // never runs on a failed resumption.
                CoroutineUtils.throwOnFailure(obj);
                // The database read goes through DBUtil.performBlocking on the calling thread. Its
                // list is passed through ListUtils.copyOf and returned as the lambda's result
                // instead of Unit.
                return ListUtils.copyOf((List) DBUtil.performBlocking(((ProfileSource) this.screen.router).database, true, false, new DispatchFunction2(23)));
            case 1:
                CoroutineUtils.throwOnFailure(obj);
                pageAdapter = this.screen;
                // bulkMode is assigned before requestUpdate so that the update sees the new mode.
                pageAdapter.bulkMode = 2;
                pageAdapter.requestUpdate();
                break;
            default:
                CoroutineUtils.throwOnFailure(obj);
                pageAdapter = this.screen;
                pageAdapter.bulkMode = 1;
                pageAdapter.requestUpdate();
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (this.kind) {
            case 0:
                // For kind 0, the body's list becomes the invoke result; kinds 1 and 2 discard the
                // body's return value and give Unit.
                return ((PagerContinuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1: {
                PagerContinuation pagerContinuation = (PagerContinuation) create((CoroutineScope) scope, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                pagerContinuation.invokeSuspend(unit);
                return unit;
            }
            default: {
                PagerContinuation pagerContinuation = (PagerContinuation) create((CoroutineScope) scope, (Continuation) completion);
                Unit unit2 = Unit.INSTANCE;
                pagerContinuation.invokeSuspend(unit2);
                return unit2;
            }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new PagerContinuation(this.screen, continuation, 0);
            case 1:
                return new PagerContinuation(this.screen, continuation, 1);
            default:
                return new PagerContinuation(this.screen, continuation, 2);
        }
    }
}
