/*
 * Carries data for owner.loadReviews across suspensions, with fields for an iterator, a path,
 * collections, counters and the resumed result. invokeSuspend stores that result in value, sets
 * the high bit of stateFlags and calls loadReviews again with this same object.
 */
package app.launcher;

import android.graphics.Path;

import java.util.Collection;
import java.util.Iterator;

public final class PathIterationTask extends Continuation2 {
    public Iterator iterator;
    public Path path;
    public Collection pending;
    public int index;
    public int stateFlags;
    public Object value;
    public int count;
    public Collection items;
    public int cursor;
    public Padding parent;
    public MenuListener handle;
    public int limit;
    public final PurchaseProItemBuilder owner;

    public PathIterationTask(PurchaseProItemBuilder purchaseProItemBuilder, Continuation2 continuation) {
        super(continuation);
        this.owner = purchaseProItemBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // High bit marks this call as a resumption.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.loadReviews(this);
    }
}
