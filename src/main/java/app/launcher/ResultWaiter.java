package app.launcher;

/**
 * A one-shot gate between two threads: await blocks until another thread calls apply, and returns
 * at once after that. IntentLauncher waits on one while an io task fetches the AudioManager
 * (RunnableDispatcher kind 1 opens it). Interrupts do not end the wait; the thread's interrupt flag
 * is restored once it returns.
 */
public final class ResultWaiter {
    private boolean open;

    /** Opens the gate and wakes every waiting thread. */
    public final synchronized void apply() {
        this.open = true;
        notifyAll();
    }

    public final synchronized void await() {
        boolean interrupted = false;
        while (!this.open) {
            try {
                wait();
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
