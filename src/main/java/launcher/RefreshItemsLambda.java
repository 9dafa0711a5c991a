package launcher;

import app.launcher.RefreshItemsLambdaKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The batcher's refresh block, as Presenter launches it: runs the refresh of the given kind
 * (RefreshItemsLambda.kt), which partitions the snoozed notifications off the main thread. Kind 0
 * runs when batching starts (refreshItems), kind 1 after the batch settings change
 * (refreshItemsClear), kind 2 when batching stops and the batch is released (refreshItemsKeys),
 * kind 3 when the batch has arrived or gained a package (refreshItemsBatch).
 */
public final class RefreshItemsLambda implements Function2 {
    public final Presenter presenter;
    public final int kind;

    public RefreshItemsLambda(Presenter presenter, Continuation completion, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    /** Runs the refresh in the launched coroutine (the scope is unused). */
    @Override
    public final Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        switch (this.kind) {
            case 1:
                return RefreshItemsLambdaKt.refreshItemsClear(this.presenter, continuation);
            case 2:
                return RefreshItemsLambdaKt.refreshItemsKeys(this.presenter, continuation);
            case 3:
                return RefreshItemsLambdaKt.refreshItemsBatch(this.presenter, continuation);
            default:
                return RefreshItemsLambdaKt.refreshItems(this.presenter, continuation);
        }
    }
}
