/*
 * Holds where CategoryDatabaseCache.cleanupOldVersions paused (label, iterator, indexes);
 * invokeSuspend stores the incoming result and calls that method again with this object.
 */
package app.launcher;

import java.util.Iterator;

public final class SequenceBuilderContinuation extends Continuation2 {
    public final CategoryDatabaseCache owner;
    public int label;
    public Iterator iterator;
    public int index;
    public int pendingIndex;
    public Object result;

    public SequenceBuilderContinuation(CategoryDatabaseCache categoryDatabaseCache, Continuation2 continuation) {
        super(continuation);
        this.owner = categoryDatabaseCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting only the sign bit leaves the low bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return CategoryDatabaseCache.cleanupOldVersions(this.owner, 0, this);
    }
}
