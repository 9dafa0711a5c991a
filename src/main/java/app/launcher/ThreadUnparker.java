/*
 * Task that, when resumed, wakes a target thread parked through LockSupport; it keeps the thread
 * and the owner it was built with.
 */
package app.launcher;

import kotlin.coroutines.CoroutineContext;
import java.util.concurrent.locks.LockSupport;

public final class ThreadUnparker extends BaseTask {
    public final Thread $thread;
    public final TaskOwner owner;

    public ThreadUnparker(CoroutineContext appContainer, Thread thread, TaskOwner taskOwner) {
        super(appContainer, true);
        this.$thread = thread;
        this.owner = taskOwner;
    }

    @Override
    public final void resume(Object obj) {
        // Resume running on the target thread itself skips the unpark, since that thread is not
        // parked while it runs.
        if (!EqualityUtils.areEqual(Thread.currentThread(), this.$thread)) {
            LockSupport.unpark(this.$thread);
        }
    }
}
