/*
 * Handles completion of a pending API result in one of two modes set by the constructor. Mode 0
 * removes the pending result from the StateHolder2 map that tracks it. Mode 1 reads the status: on
 * success it consumes the BasePendingResult's stored value once, under its lock, and tells the
 * Connection with a null result; on failure it turns the status into an ApiException for the
 * connection's listener.
 */
package app.launcher;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class PendingResultCallback {
    public final int mode;
    public final ErrorLogger pendingResult;
    public final Object callback;

    public PendingResultCallback(StateHolder2 stateHolder2, BasePendingResult pendingResult) {
        this.mode = 0;
        this.callback = stateHolder2;
        this.pendingResult = pendingResult;
    }

    public PendingResultCallback(ErrorLogger mainHandler, Connection scheduler, TaskCompletionSource resultSource) {
        this.mode = 1;
        this.pendingResult = mainHandler;
        this.callback = scheduler;
    }

    public final void onResult(Status result) {
        switch (this.mode) {
            case 0:
                ((Map) ((StateHolder2) this.callback).primary).remove((BasePendingResult) this.pendingResult);
                return;
            default:
                // Zero or below on this status field counts as success; any positive value goes to
                // the failure branch.
                if (result.eTkBeKKjSNoYG471LIA <= 0) {
                    ErrorLogger mainHandler = this.pendingResult;
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    BasePendingResult basePendingResult = (BasePendingResult) mainHandler;
                    // A result may be consumed only once; a second attempt fails this check before
                    // any waiting.
                    Checks.checkState("Result has already been consumed.", basePendingResult.NwE5QH8XmPQG0olQm1ypgDbH4w4ZH ? false : true);
                    try {
                        // A zero timeout makes this a non-blocking test: if the latch has not
                        // opened yet, the result is completed with a status instead.
                        if (!basePendingResult.gIS3co3SkI.await(0L, unit)) {
                            basePendingResult.EXYW0ylNNWH6VTa2o9qVJqCzB(Status.QvGk9VZO2F0PAaTokW21qSp0GgHd);
                        }
                    } catch (InterruptedException e) {
                        basePendingResult.EXYW0ylNNWH6VTa2o9qVJqCzB(Status.JdsC2TDIhOqRoJKqVU);
                    }
                    Checks.checkState("Result is not ready.", basePendingResult.YFgqTjmdLCYKonP5());
                    ApiResult apiResult;
                    // The state checks repeat inside the lock because another thread could consume
                    // the result between the first checks and here.
                    synchronized (basePendingResult.R4WAfSiLe8we23focGmi9E5eo) {
                        Checks.checkState("Result has already been consumed.", basePendingResult.NwE5QH8XmPQG0olQm1ypgDbH4w4ZH ? false : true);
                        Checks.checkState("Result is not ready.", basePendingResult.YFgqTjmdLCYKonP5());
                        apiResult = basePendingResult.SSPmqXDKGzZe;
                        // Clearing the stored value and setting the consumed flag together under
                        // the lock keeps the single-consumption rule.
                        basePendingResult.SSPmqXDKGzZe = null;
                        basePendingResult.NwE5QH8XmPQG0olQm1ypgDbH4w4ZH = true;
                    }
                    // no queued result transform is expected at this point
                    if (basePendingResult.xf2OtlPb7R5q.getAndSet(null) != null) {
                        throw new ClassCastException();
                    }
                    Checks.checkNotNull(apiResult);
                    ((Connection) this.callback).onResult(null);
                    return;
                }
                Connection connection = (Connection) this.callback;
                ApiException apiException = com.google.android.gms.common.internal.ApiExceptionUtil.fromStatus(result);
                connection.listener.onFailure(apiException);
        }
    }
}
