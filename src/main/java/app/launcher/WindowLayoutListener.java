/*
 * Receives WindowLayoutInfo updates and maps each one into a snapshot for the activity. It caches
 * the latest snapshot and pushes it to every registered consumer. One lock guards the cache and
 * the listener set. A listener added after an update is replayed the cached snapshot at once.
 */
package app.launcher;

import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.core.util.Consumer;
import androidx.window.reflection.Consumer2;

import dralalio.launcher.ui.HomeActivity;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.locks.ReentrantLock;

public final class WindowLayoutListener implements androidx.core.util.Consumer, Consumer2 {
    public final HomeActivity activity;
    /**
     * Stays null until the first accept, so listeners added before then get no replay.
     */
    public WindowLayoutSnapshot latestInfo;
    public final ReentrantLock lock;
    /**
     * Insertion order sets notification order, and adding the same consumer twice keeps a single
     * entry.
     */
    public final LinkedHashSet listeners;

    public WindowLayoutListener(HomeActivity activity) {
        this.activity = activity;
        this.lock = new ReentrantLock();
        this.listeners = new LinkedHashSet();
    }

    @Override
    public final void accept(Object o) {
        WindowLayoutInfo windowLayoutInfo = (WindowLayoutInfo) o;
        ReentrantLock reentrantLock = this.lock;
        // Listeners are called while the lock is held, so an update cannot interleave with another
        // update or with a registration.
        reentrantLock.lock();
        try {
            WindowLayoutSnapshot map = LayoutInfoMapper.map(this.activity, windowLayoutInfo);
            this.latestInfo = map;
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((androidx.core.util.Consumer) it.next()).accept(map);
            }
        } finally {
            reentrantLock.unlock();
        }
    }

    public final void addListener(Consumer listener) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            WindowLayoutSnapshot windowLayoutSnapshot = this.latestInfo;
            if (windowLayoutSnapshot != null) {
                // The replay and the registration happen under the same lock, so no update can
                // fall between them. A listener added twice is still replayed again.
                listener.accept(windowLayoutSnapshot);
            }
            this.listeners.add(listener);
        } finally {
            reentrantLock.unlock();
        }
    }
}
