package app.launcher;

/** A ResultListener queued on a ResultTask (as play-services tasks queue an on-complete listener). */
public final class ResultListenerEntry {
    public final ResultListener listener;

    public ResultListenerEntry(ResultListener listener) {
        this.listener = listener;
    }

    /** Tells the listener of the result. */
    public void deliver(ResultListener result) {
        listener.onChanged(result);
    }
}
