package app.launcher;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Recycler;

/**
 * A layout manager that can scroll without the rubber-band effect; TimedQueueImpl.consumeScroll
 * hands it the part of a scroll delta the list itself takes.
 */
public interface ScrollConsumer {

    /** Scrolls by delta the plain way and returns how much was consumed. */
    int defaultScrollBy(int delta, Recycler recycler, RecyclerView.State state);

    default int consume(int delta, Recycler recycler, RecyclerView.State state) {
        return defaultScrollBy(delta, recycler, state);
    }
}
