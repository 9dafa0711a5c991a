package app.launcher;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts of the components built on one measurement service: how many were created, and how many
 * of those finished initializing.
 */
public final class TrackerState {
    public int openCount;

    public final AtomicInteger readyCount = new AtomicInteger();
}
