/*
 * Sends coroutine work to the shared default scheduler, passing true as the second submit flag for
 * every task; yield dispatch also sets the third flag.
 */
package app.launcher;

import kotlin.coroutines.CoroutineContext;

public final class IoDispatcher extends TaskDispatcher {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        SchedulerHolder.DEFAULT.scheduler.submit(runnable, true, false);
    }

    @Override
    public final TaskDispatcher limitedParallelism(int parallelism) {
        // EqualityUtils.checkParallelism runs first, so the argument is checked before either
        // branch. A request at or above MAX_POOL_SIZE returns this dispatcher itself, since that
        // view could not be any narrower than the pool.
        EqualityUtils.checkParallelism(parallelism);
        return parallelism >= SchedulerConfig.MAX_POOL_SIZE ? this : super.limitedParallelism(parallelism);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable runnable) {
        SchedulerHolder.DEFAULT.scheduler.submit(runnable, true, true);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
