/*
 * Holds three unrelated roles in one set of fields, picked by constructor. The first is a
 * timestamp-ordered ring queue, where target holds the stamps and items the values. The second is
 * a scroll hook for a RubberBandLayout: leftover scroll becomes overscroll and a status-bar swipe,
 * items holds the swipe listener, and head holds the last leftover. The third is a change guard
 * for a PreferenceScreen, where head and size hold two states and items the callback. Each method
 * casts fields to its own role's types.
 */
package app.launcher;

import android.view.MotionEvent;
import android.view.VelocityTracker;

import dralalio.launcher.ui.RubberBandLayout;

import java.util.Arrays;

public final class TimedQueueImpl implements TimedQueue {
    public Object target;
    public Object items;
    public int head;
    public int size;

    public TimedQueueImpl() {
        // The queue role starts with capacity 10, and grow doubles it when full.
        this.target = new long[10];
        this.items = new Object[10];
    }

    /**
     * The scroll role leaves items null, and consumeScroll and setSize skip the listener steps
     * while it is null.
     */
    public TimedQueueImpl(RubberBandLayout layout) {
        this.target = layout;
    }

    /**
     * The guard role only passes the two ints on to the analytics task in shouldChange.
     */
    public TimedQueueImpl(PreferenceScreen owner, int gestureState, int extraState, RequestConfigurer onTriggered) {
        this.target = owner;
        this.head = gestureState;
        this.size = extraState;
        this.items = onTriggered;
    }

    public synchronized Object poll() {
        // Returns null on an empty queue instead of failing removeFirst's size check.
        if (size == 0) return null;
        return removeFirst();
    }

    public synchronized int getSize() {
        return size;
    }

    /**
     * When the config flag is enabled, the callback decides from the trigger flag. Otherwise the
     * change is refused, and a PreferenceScreenTask carrying both stored states and kind 2 is
     * tracked.
     */
    @Override
    public boolean shouldChange(IconViewHolder container, boolean trigger) {
        PreferenceScreen owner = (PreferenceScreen) this.target;
        int gestureState = this.head;
        int extraState = this.size;
        RequestConfigurer onTriggered = (RequestConfigurer) this.items;
        ConfigProvider configProvider = (ConfigProvider) ((Session3) owner.session).calendarSource;
        if (configProvider.getFlags().enabled) {
            return ((Boolean) onTriggered.configure(trigger)).booleanValue();
        } else {
            Analytics.track(((Session3) owner.session).dateFormats.stateStore, new PreferenceScreenTask(owner, gestureState, extraState, 2));
            return false;
        }
    }

    public int consumeScroll(int delta, androidx.recyclerview.widget.RecyclerView.Recycler recycleBin, androidx.recyclerview.widget.RecyclerView.State fontConfig, ScrollConsumer consumeIfIdle) {
        RubberBandLayout owner = (RubberBandLayout) target;
        // A size of 0 means idle here, so the whole delta goes straight to consumeIfIdle.
        if (size == 0) return consumeIfIdle.consume(delta, recycleBin, fontConfig);
        // If overscroll already shows on the side opposite the sign of the last leftover, the
        // delta goes to setOverscroll and the list consumes 0.
        if (head != 0 && owner.getOverscroll() != 0f && (head >= 0 ? owner.getOverscroll() < 0f : owner.getOverscroll() >= 0f)) {
            owner.setOverscroll(delta);
            return consumeIfIdle.consume(0, recycleBin, fontConfig);
        } else {
            int consumed = consumeIfIdle.consume(delta, recycleBin, fontConfig);
            // The leftover is delta minus consumed. For example, a delta of -30 with -10 consumed
            // leaves -20, which is stored in head for the next direction check.
            int size = delta - consumed;
            head = size;
            if (size != 0) {
                StatusBarSwipeListener listener = (StatusBarSwipeListener) this.items;
                if (listener != null) {
                    // A negative leftover marks a pull down (state 1, with statusBarPulledDown
                    // reset), and a positive one marks a pull up (state 3).
                    boolean down = size < 0;
                    if (listener.velocityTracker != null) listener.velocityTracker.recycle();
                    // Each new leftover starts a fresh tracker, recycling the old one first.
                    listener.velocityTracker = VelocityTracker.obtain();
                    listener.lastEvent = null;
                    listener.downY = null;
                    if (down) listener.statusBarPulledDown = false;
                    listener.downYPending = true;
                    listener.gestureState = down ? 1 : 3;
                }
                owner.setOverscroll(size);
            }
            return consumed;
        }
    }

    /**
     * Not synchronized itself, since poll and removeExpired hold the lock around it. The slot is
     * nulled so the queue keeps no reference to the value, and head wraps modulo the capacity.
     */
    public Object removeFirst() {
        BitmapUtils.checkArgument(size > 0);
        Object[] values = (Object[]) items;
        int pos = head;
        Object value = values[pos];
        values[pos] = null;
        head = (pos + 1) % values.length;
        size--;
        return value;
    }

    /**
     * Stamps are left as they are, because with size 0 they can no longer be reached.
     */
    public synchronized void clear() {
        head = 0;
        size = 0;
        Arrays.fill((Object[]) items, null);
    }

    /**
     * Runs before each insert and doubles only when size equals capacity, unrolling the ring so
     * the oldest entry lands at index 0. For example, with capacity 4 and head 3, slot 3 moves to
     * 0 and slots 0 to 2 move to 1 to 3.
     */
    public void grow() {
        int origLen = ((Object[]) items).length;
        if (size < origLen) return;
        int newSize = origLen * 2;
        long[] newStamps = new long[newSize];
        Object[] newValues = new Object[newSize];
        int firstLen = origLen - head;
        System.arraycopy((long[]) target, head, newStamps, 0, firstLen);
        System.arraycopy((Object[]) items, head, newValues, 0, firstLen);
        if (head > 0) {
            System.arraycopy((long[]) target, 0, newStamps, firstLen, head);
            System.arraycopy((Object[]) items, 0, newValues, firstLen, head);
        }
        target = newStamps;
        items = newValues;
        head = 0;
    }

    /**
     * Drops each entry whose stamp is at or before timestamp and returns the last one dropped, or
     * null. Because stamps ascend, the loop stops at the first later stamp.
     */
    public synchronized Object removeExpired(long timestamp) {
        Object removed = null;
        while (size > 0 && timestamp - ((long[]) target)[head] >= 0) {
            removed = removeFirst();
        }
        return removed;
    }

    /**
     * A stamp no later than the newest one clears the queue first, which keeps stamps strictly
     * ascending. For example, with stamps 5 and 8 stored, addLast(8) leaves only the new 8.
     */
    public synchronized void addLast(long timestamp, Object value) {
        if (size > 0) {
            int lastPos = (head + size - 1) % ((Object[]) items).length;
            if (timestamp <= ((long[]) target)[lastPos]) clear();
        }
        grow();
        // The tail index is (head + size) mod capacity, so head 8, size 3 and capacity 10 give
        // slot 1.
        int pos = (head + size) % ((Object[]) items).length;
        ((long[]) target)[pos] = timestamp;
        ((Object[]) items)[pos] = value;
        size++;
    }

    /**
     * In the scroll role, a size of 0 with a nonzero leftover ends the gesture. Resetting head
     * means later idle calls skip all of this.
     */
    public void setSize(int size) {
        this.size = size;
        if (size == 0 && head != 0) {
            head = 0;
            StatusBarSwipeListener listener = (StatusBarSwipeListener) this.items;
            // The gesture is evaluated first; the overscroll is released afterwards in every case.
            release:
            if (listener != null) {
                listener.downYPending = false;
                int gestureState = listener.gestureState;
                listener.gestureState = 2;
                MotionEvent lastEvent = listener.lastEvent;
                // With no event or start to judge by, the tracker is recycled and dropped here.
                if (lastEvent == null || listener.downY == null) {
                    if (listener.velocityTracker != null) listener.velocityTracker.recycle();
                    listener.velocityTracker = null;
                }
                if (lastEvent == null) break release;
                VelocityTracker tracker = listener.velocityTracker;
                if (tracker == null) break release;
                Float downY = listener.downY;
                if (downY == null) break release;
                float downYFloat = downY;
                // Units of 1000 make the velocity pixels per second.
                tracker.computeCurrentVelocity(1000);
                float yVelocity = tracker.getYVelocity();
                tracker.clear();
                tracker.recycle();
                float deltaY = lastEvent.getY() - downYFloat;
                listener.velocityTracker = null;
                boolean pointerDown = false;
                // pointerDown is true when the last event came at most 150 ms after the recorded
                // pointer-up time, and that time is cleared either way.
                if (listener.lastPointerUpTime != 0) {
                    long delta = lastEvent.getEventTime() - listener.lastPointerUpTime;
                    listener.lastPointerUpTime = 0;
                    pointerDown = delta <= 150;
                }
                // Distance is checked before speed. A drag beyond expandDistance in the gesture's
                // direction acts first, and otherwise a fling beyond minFlingVelocity in that
                // direction does. For example, state 1 with a positive deltaY expands the panel.
                if (Math.abs(deltaY) > listener.expandDistance) {
                    if (deltaY > 0 && gestureState == 1) {
                        listener.expandPanel(pointerDown);
                        break release;
                    }
                    if (deltaY < 0 && gestureState == 3) {
                        listener.launchHomeSearch();
                        break release;
                    }
                }
                if (Math.abs(yVelocity) > listener.minFlingVelocity) {
                    if (yVelocity > 0 && gestureState == 1) {
                        listener.expandPanel(pointerDown);
                    } else if (yVelocity < 0 && gestureState == 3) {
                        listener.launchHomeSearch();
                    }
                }
            }
            // The overscroll is released with zero velocity only when its spring is not already
            // running.
            if (!((RubberBandLayout) target).overscrollSpring.running) {
                ((RubberBandLayout) target).releaseOverscroll(0f, false);
            }
        }
    }

    // Leaves every field at its default value.
    public TimedQueueImpl(int unused) {}
}
