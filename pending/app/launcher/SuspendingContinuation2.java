/*
 * Continuation frame for CategoryDatabaseCache.fetchDatabase. When resumed, invokeSuspend stores
 * the incoming value in result and sets the top bit of suspendFlags. It then calls fetchDatabase
 * again with this frame so the suspended call continues from its saved label.
 */
package app.launcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendingContinuation2 extends Continuation2 {
    public Object result;
    public int label;
    public int suspendFlags;
    public final CategoryDatabaseCache owner;

    public SuspendingContinuation2(CategoryDatabaseCache cache, Continuation2 continuation) {
        super(continuation);
        this.owner = cache;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendFlags |= Integer.MIN_VALUE;
        Object result2 = this.owner.fetchDatabase(0, this);
        if (result2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result2;
        }
        // A completed result is wrapped in Result; the suspend marker is passed through
        // unwrapped.
        return new Result(result2);
    }
}
