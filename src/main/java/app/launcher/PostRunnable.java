package app.launcher;

/**
 * The continuation step of a task (ResponseDispatcher kind 4, continueWith): once the source task
 * finished, kind 20 runs the dispatcher's Transformer over it on the dispatcher's executor and
 * completes the dispatcher's result task with the value it returns, the exception it throws, or
 * as canceled when the source task was canceled.
 */
public final class PostRunnable implements Runnable {
    public final int kind;
    public final ResponseDispatcher owner;
    public final LocationResult task;

    public PostRunnable(int kind, ResponseDispatcher owner, LocationResult task, boolean unused) {
        this.kind = kind;
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        LocationResult result = (LocationResult) this.owner.listener;
        if (this.task.isCancelled()) {
            result.setCanceled();
            return;
        }
        Object value;
        try {
            value = ((Transformer) this.owner.lock).transform(this.task);
        } catch (Exception e) {
            result.setException(e);
            return;
        }
        result.setResult(value);
    }
}
