package app.launcher;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The observers of one media source, with the window index and period id the events they receive
 * refer to (0 and null for the source as a whole).
 */
public final class ObserverSet {
    public final CopyOnWriteArrayList observers;
    public final int windowIndex;
    public final Object periodId;

    public ObserverSet(CopyOnWriteArrayList observers, int windowIndex, Object periodId) {
        this.observers = observers;
        this.windowIndex = windowIndex;
        this.periodId = periodId;
    }

    /** A dispatcher over the same observers for events of another window and period. */
    public final ObserverSet withPeriod(int windowIndex, Object periodId) {
        return new ObserverSet(this.observers, windowIndex, periodId);
    }
}
