package launcher;

import app.launcher.EmptyLists;
import app.launcher.NotificationEntry;
import app.launcher.ResultUtils;
import app.launcher.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda that brings the batch summary in line with the snoozed notifications.
 * Kind 0 runs when batching starts, kind 1 after the batch settings change, kind 2 when batching
 * stops and the batch is released, kind 3 when the batch has arrived (or gained a package).
 */
public final class RefreshItemsLambda extends SuspendLambda implements Function2 {
    public final Presenter presenter;
    public final int kind;

    public RefreshItemsLambda(Presenter presenter, Continuation completion, int kind) {
        super(2, completion);
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        Presenter presenter = this.presenter;
        PartitionedNotifications partition = presenter.partitionActive();
        switch (this.kind) {
            case 2:
                // A one-millisecond snooze brings each batched notification back to the shade.
                for (Object entry : partition.batch) {
                    presenter.snoozeByKey(((NotificationEntry) entry).statusBarNotification.getKey());
                }
                presenter.currentBatch = EmptyLists.EMPTY;
                return Unit.INSTANCE;
            case 3:
                // A summary still posted is updated quietly; a new arrived summary alerts.
                presenter.batchNotifications(partition.batch, presenter.summaryPosted);
                return Unit.INSTANCE;
            default:
                if (partition.batch.isEmpty()) {
                    if (presenter.summaryPosted) {
                        presenter.cancelSummary();
                    }
                } else if (presenter.nextBatchTime(System.currentTimeMillis()) <= System.currentTimeMillis()) {
                    presenter.batchNotifications(partition.batch, true);
                } else {
                    presenter.postSummary(null, true, true);
                }
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RefreshItemsLambda(this.presenter, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RefreshItemsLambda) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
