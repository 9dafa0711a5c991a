package app.launcher;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.PausingDispatcherKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * HomeActivity's collecting coroutines, launched in its lifecycle scope. Built from a scope and a
 * block it is LifecycleCoroutineScope.launchWhenStarted's body: the block runs while the activity
 * is at least started (lifecycle.whenStarted). Kind 15 collects the one-off events the home
 * screen posts on its event bus (WallpaperLauncher.busyFlag, the scroll controller's host) and
 * hands each to the activity (SuspendActionFlow 4, with the scroll controller's pending target).
 */
public final class CollectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // -1: the launchWhenStarted body.
    public final int kind;
    public final Object receiver;
    public final Object argument;
    public int label;

    /** Kind 15: receiver the HomeActivity, argument its HomeScrollController. */
    public CollectCoroutine(Object receiver, Object argument, Continuation completion, int kind) {
        super(2, completion);
        this.receiver = receiver;
        this.argument = argument;
        this.kind = kind;
    }

    /** The launchWhenStarted body for the lifecycle scope and the block. */
    public CollectCoroutine(Object scope, Object block, Continuation completion) {
        this(scope, block, completion, -1);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                Object outcome;
                if (kind == -1) {
                    LifecycleCoroutineScope scope = (LifecycleCoroutineScope) receiver;
                    outcome = PausingDispatcherKt.whenStarted(scope.getLifecycle$lifecycle_common(), (Function2) argument, this);
                } else {
                    HomeScrollController scrollController = (HomeScrollController) argument;
                    Flow events = (Flow) ((WallpaperLauncher) scrollController.host).busyFlag;
                    outcome = events.collect((FlowCollector) new SuspendActionFlow(4, receiver, scrollController), this);
                }
                if (outcome == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CollectCoroutine(receiver, argument, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CollectCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
