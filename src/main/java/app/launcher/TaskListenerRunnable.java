package app.launcher;

/**
 * Hands a finished task to the listener a ResponseDispatcher holds, on the dispatcher's
 * executor: kind 18 the complete listener, 20 the error callback, 26 the success listener. A
 * listener detached in the meantime gets nothing.
 */
public final class TaskListenerRunnable implements Runnable {
    public final int kind;
    public final ResponseDispatcher owner;
    public final LocationResult task;

    public TaskListenerRunnable(int kind, ResponseDispatcher owner, LocationResult task, boolean unused) {
        this.kind = kind;
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        Object listener;
        synchronized (this.owner.lock) {
            listener = this.owner.listener;
        }
        if (listener == null) {
            return;
        }
        switch (this.kind) {
            case 18:
                ((ResponseListener) listener).onComplete(this.task);
                break;
            case 20: {
                Exception error = this.task.error;
                if (error == null) {
                    throw new NullPointerException("null reference");
                }
                ((ErrorCallback) listener).onError(error);
                break;
            }
            default:
                ((SuccessListener) listener).onSuccess(this.task.result);
                break;
        }
    }
}
