package app.launcher;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Status callback binder (IStatusCallback.Stub) a service call answers through: completes the call's task with the status. */
public final class StatusCallbackBinder extends IStatusCallback.Stub {
    public final TaskCompletionSource source;
    public final int kind;

    public StatusCallbackBinder(TaskCompletionSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void onResult(Status status) {
        TaskUtil.setResultOrApiException(status, source);
    }
}
