package app.launcher;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Status callback binder (IStatusCallback.Stub) a service call answers through: completes the call's task with the status. */
public final class ResultCallbackBinder extends IStatusCallback.Stub {
    public final TaskCompletionSource source;

    public ResultCallbackBinder(TaskCompletionSource source) {
        this.source = source;
    }

    @Override
    public void onResult(Status status) {
        TaskUtil.setResultOrApiException(status, source);
    }
}
