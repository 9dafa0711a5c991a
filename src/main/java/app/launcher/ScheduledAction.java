package app.launcher;

public final class ScheduledAction extends DelayedAction {
    public final Payload payload;
    public final Callback3 callback;

    /**
     * The delay goes to DelayedAction; payload and callback are stored for run.
     */
    public ScheduledAction(Payload payload, long delayMillis, Callback3 callback) {
        super(delayMillis);
        this.payload = payload;
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.onFire(payload);
    }

    @Override
    public final String toString() {
        // Appends the callback's own string form after the base description.
        return super.toString() + callback;
    }
}
