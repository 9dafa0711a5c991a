/*
 * Adapts a given Thread to ThreadHolder by returning it from getThread.
 */
package app.launcher;

public final class ThreadWrapper extends ThreadHolder {
    public final Thread thread;

    public ThreadWrapper(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return this.thread;
    }
}
