/*
 * Resumes a suspended CategoryDatabaseCache.locateVersion call: invokeSuspend stores the delivered
 * result, sets the sign bit of flags, then calls locateVersion again with this same continuation.
 */
package app.launcher;

public final class ResultContinuation2 extends Continuation2 {
    public Object result;
    public int state;
    public int flags;
    public final CategoryDatabaseCache cache;

    public ResultContinuation2(CategoryDatabaseCache categoryDatabaseCache, Continuation2 continuation2) {
        super(continuation2);
        this.cache = categoryDatabaseCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.cache.locateVersion(0, this);
    }
}
