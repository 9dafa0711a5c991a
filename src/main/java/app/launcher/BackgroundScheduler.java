package app.launcher;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * kotlinx.coroutines' shared background scheduler, as the app's dispatch helpers use it:
 * as a dispatcher (instance) it runs work on Dispatchers.Default, and submit hands one task to the
 * shared pool, on the blocking (IO) side when asked, as a tail dispatch (behind the queued tasks,
 * for yield) when asked.
 */
public final class BackgroundScheduler extends CoroutineDispatcher {
    public static final BackgroundScheduler instance = new BackgroundScheduler();

    private BackgroundScheduler() {
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getDefault().dispatch(context, block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return Dispatchers.getDefault().isDispatchNeeded(context);
    }

    public void submit(Runnable block, boolean blocking, boolean tailDispatch) {
        CoroutineDispatcher target = blocking ? Dispatchers.getIO() : Dispatchers.getDefault();
        if (tailDispatch) {
            target.dispatchYield(EmptyCoroutineContext.INSTANCE, block);
        } else {
            target.dispatch(EmptyCoroutineContext.INSTANCE, block);
        }
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }
}
