/*
 * Tracks the observers of a source and the last Timeline handed to them, and calls its lifecycle
 * hooks as observers come and go. attach binds the source to the calling thread's looper on the
 * first observer and calls onAttached. Later observers receive the stored Timeline at once if one
 * exists. setValue stores a new Timeline and pushes it to every registered observer. A separate
 * active set drives onActive and onInactive on its empty and non-empty transitions. Removing the
 * last observer resets all shared state and calls onDetachedCleanup, so a later attach starts
 * over. The two ObserverSets hold handler-bound event listeners that are removed by identity.
 */
package app.launcher;

import android.os.Looper;
import androidx.media3.datasource.TransferListener;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.upstream.Allocator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Base for a source that keeps its registered observers, the subset of them that is active, the
 * looper they were attached on and the last value handed to them (media3's BaseMediaSource: the
 * value is the source's Timeline, the config its MediaItem, sessions are periods created with an
 * Allocator).
 */
public abstract class ObservableSource {
    public SessionId config;
    /**
     * Null until the first attach and reset to null when the last observer leaves; all attaches in
     * between must come from this looper.
     */
    public Looper boundLooper;
    /**
     * The last Timeline passed to setValue, replayed to observers that attach later and cleared on
     * full detach.
     */
    public Timeline currentValue;
    /**
     * Subset of listeners counted for onActive and onInactive; the first observer joins it even
     * though it has no value yet.
     */
    public final HashSet activeListeners = new HashSet<>(1);
    public final ArrayList listeners = new ArrayList<>(1);
    public final ObserverSet observerSetA = new ObserverSet(new CopyOnWriteArrayList<>(), 0, null);
    public final ObserverSet observerSetB = new ObserverSet(new CopyOnWriteArrayList<>(), 0, null);

    /** A registered observer's role: media3's MediaSourceCaller, handed each new Timeline of the source. */
    public interface Observer {
        void onChanged(Timeline timeline);
    }

    public abstract void bindState(Session activityContext);

    public abstract MediaItem createConfig();

    public abstract Session createSession(Item context, Allocator failure, final long bindingState);

    public boolean isEnabled() {
        return true;
    }

    public abstract void onDetachedCleanup();

    public Timeline getValue() {
        return null;
    }

    public abstract void onAttached(TransferListener mediaTransferListener);

    public abstract void onValueChanged(MediaItem value);

    public abstract void onStopped();

    public void onActive() {
    }

    public void onInactive() {
    }

    /**
     * Every observer goes into listeners, but only the first one and those arriving after a value
     * exists are made active. An observer attached on the bound looper before any setValue stays
     * inactive and gets nothing until the next setValue.
     */
    public final void attach(final Observer observer, final TransferListener lifecycleOwner, final SessionId booleanOperator) {
        final Looper looper = Looper.myLooper();
        // All observers have to be attached on the same looper.
        DatabaseFactory.require(boundLooper == null || looper == boundLooper);
        // Overwritten on each attach, so the most recent caller's SessionId wins.
        this.config = booleanOperator;
        final Timeline currentValue = this.currentValue;
        this.listeners.add(observer);
        if (boundLooper == null) {
            boundLooper = looper;
            activeListeners.add(observer);
            onAttached(lifecycleOwner);
        } else if (currentValue != null) {
            addActiveListener(observer);
            observer.onChanged(currentValue);
        }
    }

    public final void addActiveListener(final Observer observer) {
        // Throws NullPointerException when no observer is attached, so this requires a prior
        // attach.
        boundLooper.getClass();
        final HashSet activeListeners = this.activeListeners;
        // Emptiness is checked before the add so that onActive fires only on the change from none
        // to one active observer.
        final boolean empty = activeListeners.isEmpty();
        activeListeners.add(observer);
        if (empty) {
            this.onActive();
        }
    }

    /**
     * Removes every entry whose key is o by identity; the copy-on-write list iterates over a
     * snapshot, so removing inside the loop doesn't throw.
     */
    public final void removeObserver(final Callback o) {
        final CopyOnWriteArrayList observers = observerSetA.observers;
        for (final ListenerEntry listenerEntry : (CopyOnWriteArrayList<ListenerEntry>) observers) {
            if (listenerEntry.key == o) {
                observers.remove(listenerEntry);
            }
        }
    }

    /**
     * Notifies every registered observer, active or not, in registration order; the size is read
     * once before the loop.
     */
    public final void setValue(final Timeline currentValue) {
        this.currentValue = currentValue;
        final ArrayList listeners = this.listeners;
        final int size = listeners.size();
        for (int i = 0; i < size; i++) {
            ((Observer) listeners.get(i)).onChanged(currentValue);
        }
    }

    public final void removeObserverById(final DrmSessionEventListener observerId) {
        final CopyOnWriteArrayList observers = observerSetB.observers;
        for (final ObserverEntry observerEntry : (CopyOnWriteArrayList<ObserverEntry>) observers) {
            if (observerEntry.id == observerId) {
                observers.remove(observerEntry);
            }
        }
    }

    public final void removeActiveListener(final Observer observer) {
        final HashSet activeListeners = this.activeListeners;
        // True when the set held anything before removal. For example, removing a from {a} gives
        // true then empty and calls onInactive, but removing from an empty set calls nothing.
        final boolean b = activeListeners.isEmpty() ^ true;
        activeListeners.remove(observer);
        if (b && activeListeners.isEmpty()) {
            this.onInactive();
        }
    }

    /**
     * Dropping the last observer unbinds the looper and clears value, config and active set before
     * onDetachedCleanup. Otherwise only the observer's active membership is removed.
     */
    public final void removeListener(final Observer o) {
        this.listeners.remove(o);
        if (this.listeners.isEmpty()) {
            this.boundLooper = null;
            this.currentValue = null;
            this.config = null;
            this.activeListeners.clear();
            this.onDetachedCleanup();
        } else {
            this.removeActiveListener((Observer)o);
        }
    }

    /** An event listener of observerSetA with the handler its events are posted on. */
    public static final class ListenerEntry {
        public final android.os.Handler handler;
        public final Callback key;

        public ListenerEntry(android.os.Handler handler, Callback key) {
            this.handler = handler;
            this.key = key;
        }
    }

    /** A DRM event listener of observerSetB with the handler its events are posted on. */
    public static final class ObserverEntry {
        public final android.os.Handler handler;
        public final DrmSessionEventListener id;

        public ObserverEntry(android.os.Handler handler, DrmSessionEventListener id) {
            this.handler = handler;
            this.id = id;
        }
    }
}
