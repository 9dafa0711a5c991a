/*
 * Holds the saved locals and resume step of a suspended TileCollector.collectItems call, and
 * invokeSuspend hands this object back to collectItems so the collector can continue from where it
 * stopped.
 */
package app.launcher;

import java.util.Collection;
import java.util.Iterator;

public final class LazyValueIterator extends Continuation2 {
    public int label;
    public int I$0;
    public int I$1;
    public Iterator iterator;
    public int I$2;
    public ItemSource itemSource;
    public Object result;
    public Collection collection;
    public int I$3;
    public WorkGroupList itemGroup;
    public ItemEntry itemEntry;
    public final TileCollector collector;

    public LazyValueIterator(TileCollector collector, Continuation2 completion) {
        super(completion);
        this.collector = collector;
    }

    // Stores the resume value, flags the resumed state and re-enters the suspend function.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on top of the stored step, so the lower bits of label still carry
        // the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.collector.collectItems(null, this);
    }
}
