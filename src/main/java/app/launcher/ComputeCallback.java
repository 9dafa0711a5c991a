package app.launcher;

/** Where a computed task's outcome goes: its result to accept, a failure to callback. */
public final class ComputeCallback {
    public final ResultConsumer onResult;
    public final ErrorCallback callback;

    public ComputeCallback(ResultConsumer onResult, ErrorCallback callback) {
        this.onResult = onResult;
        this.callback = callback;
    }

    public void accept(Object result) {
        this.onResult.accept(result);
    }
}
