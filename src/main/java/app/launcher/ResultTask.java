package app.launcher;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * A result that completes once and tells its queued listeners, each on its own executor (as a
 * play-services task runs its on-complete listeners); an entry added after completion runs at once.
 */
public final class ResultTask {
    private final List<Object[]> entries = new ArrayList<>();
    private boolean complete;
    private ResultListener result;

    public void addEntry(Executor executor, ResultListenerEntry entry) {
        ResultListener done;
        synchronized (entries) {
            if (!complete) {
                entries.add(new Object[]{executor, entry});
                return;
            }
            done = result;
        }
        executor.execute(() -> entry.deliver(done));
    }

    /** Completes with the given result and runs every queued entry. */
    public void complete(ResultListener value) {
        List<Object[]> queued;
        synchronized (entries) {
            if (complete) {
                return;
            }
            complete = true;
            result = value;
            queued = new ArrayList<>(entries);
            entries.clear();
        }
        for (Object[] queuedEntry : queued) {
            ResultListenerEntry entry = (ResultListenerEntry) queuedEntry[1];
            ((Executor) queuedEntry[0]).execute(() -> entry.deliver(value));
        }
    }
}
