package app.launcher;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

/**
 * Interrupts the thread running a blocking call when its job is cancelled, and clears that
 * interrupt once the call returns (kotlinx.coroutines' ThreadState, which is not public).
 */
public final class BlockingGuard implements Function1<Throwable, Unit> {
    // States: 0 working, 1 finished, 2 interrupting, 3 interrupted.
    public static final AtomicIntegerFieldUpdater<BlockingGuard> STATE = AtomicIntegerFieldUpdater.newUpdater(BlockingGuard.class, "state");
    public volatile int state;
    public final Thread targetThread = Thread.currentThread();
    public kotlinx.coroutines.DisposableHandle handle;

    /** The job is being cancelled: interrupts the blocked thread unless the call already finished. */
    @Override
    public Unit invoke(Throwable cause) {
        while (true) {
            int current = STATE.get(this);
            switch (current) {
                case 0:
                    if (STATE.compareAndSet(this, current, 2)) {
                        targetThread.interrupt();
                        STATE.set(this, 3);
                        return Unit.INSTANCE;
                    }
                    break;
                case 1:
                case 2:
                case 3:
                    return Unit.INSTANCE;
                default:
                    invalidState(current);
            }
        }
    }

    /** The blocking call is done: drops the cancel handler, or clears an interrupt it caused. */
    public void release() {
        while (true) {
            int current = STATE.get(this);
            switch (current) {
                case 0:
                    if (STATE.compareAndSet(this, current, 1)) {
                        DisposableHandle h = handle;
                        if (h != null) {
                            h.dispose();
                        }
                        return;
                    }
                    break;
                case 2:
                    // The interrupt is being delivered; wait for it to land.
                    break;
                case 3:
                    Thread.interrupted();
                    return;
                default:
                    invalidState(current);
            }
        }
    }

    public static Void invalidState(int state) {
        throw new IllegalStateException(("Illegal state " + state).toString());
    }
}
