/*
 * Hands out reusable items from a lazily created array that doubles when every slot is counted in
 * use, scanning round-robin from the slot after the last one taken until an item accepts the
 * claim. release lowers the count, drains whatever continuations the item holds and resumes them.
 * Both methods report +1 or -1 to the observer after leaving the lock, and subclasses supply the
 * array and the items.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import java.util.Arrays;
import kotlin.Unit;

public abstract class ObjectPool {
    public PoolItem[] items;
    public PoolObserver observer;
    public int inUseCount;
    public int nextIndex;

    public final void release(PoolItem item) {
        PoolObserver poolObserver;
        Continuation[] continuations;
        ObjectPool pool = this;
        synchronized (pool) {
            inUseCount--;
            // With nothing in use, the next scan starts again at slot 0.
            if (inUseCount == 0) {
                nextIndex = 0;
            }
            continuations = item.drain(pool);
            poolObserver = pool.observer;
        }
        // Resuming and notifying happen outside the lock, so woken code never runs while the pool
        // is held.
        int length = continuations.length;
        int i = 0;
        while (i < length) {
            Continuation continuation = continuations[i];
            i++;
            if (continuation != null) {
                continuation.resumeWith(Unit.INSTANCE);
            }
        }
        if (poolObserver != null) {
            poolObserver.onPoolChanged(-1);
        }
    }

    public final PoolItem acquire() {
        PoolItem[] items;
        PoolItem item;
        PoolObserver poolObserver;
        ObjectPool pool = this;
        synchronized (pool) {
            items = pool.items;
            if (items == null) {
                items = createItemArray();
                pool.items = items;
            } else if (pool.inUseCount >= items.length) {
                PoolItem[] expanded = Arrays.copyOf(items, items.length * 2);
                pool.items = expanded;
                items = expanded;
            }
            int nextIndex = pool.nextIndex;
            while (true) {
                item = items[nextIndex];
                if (item == null) {
                    item = createItem();
                    items[nextIndex] = item;
                }
                if (++nextIndex >= items.length) {
                    nextIndex = 0;
                }
                if (!item.tryAcquire(pool)) continue;
                pool.nextIndex = nextIndex;
                pool.inUseCount++;
                poolObserver = pool.observer;
                break;
            }
        }
        if (poolObserver != null) {
            poolObserver.onPoolChanged(1);
        }
        return item;
    }

    public abstract PoolItem[] createItemArray();

    public abstract PoolItem createItem();
}
