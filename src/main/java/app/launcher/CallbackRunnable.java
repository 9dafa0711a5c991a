package app.launcher;

/**
 * Runs on a ResponseDispatcher's executor once its task was canceled (kind 1, the only kind): tells
 * the dispatcher's canceled listener (a ReadyListener), unless it was detached in the meantime.
 */
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final ResponseDispatcher owner;

    public CallbackRunnable(int kind, ResponseDispatcher owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        Object listener;
        synchronized (this.owner.lock) {
            listener = this.owner.listener;
        }
        if (listener != null) {
            ((ReadyListener) listener).onReady();
        }
    }
}
