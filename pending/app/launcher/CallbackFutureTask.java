/*
 * Runs a callable as a FutureTask and, once it finishes, hands the outcome to the object in
 * target. The mode set by the constructor picks the receiver. Mode 0 gives a LottieResult to a
 * LottieTask. Mode 1 gives the raw value to a ListenerTarget, but only while that target's
 * cancelled flag is false. The outcome reaches the receiver only through done().
 */
package app.launcher;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.LottieTask;

public final class CallbackFutureTask extends FutureTask {
    public final int mode;
    public Object target;

    /**
     * Mode 0. This constructor leaves the public target field unassigned.
     */
    public CallbackFutureTask(Callable callable) {
        super(callable);
        this.mode = 0;
    }

    public CallbackFutureTask(ListenerTarget listenerTarget, ListenerCallback listenerCallback) {
        super(listenerCallback);
        this.mode = 1;
        this.target = listenerTarget;
    }

    /**
     * FutureTask calls done() once, after normal completion, after an exception or after
     * cancellation.
     */
    @Override // java.util.concurrent.FutureTask
    public final void done() {
        switch (this.mode) {
            case 0:
                try {
                    // A cancelled task delivers nothing. A failure inside get() is delivered as a
                    // LottieResult built from the exception.
                    if (!isCancelled()) {
                        try {
                            ((LottieTask) this.target).setResult((LottieResult) get());
                        } catch (InterruptedException | ExecutionException e) {
                            ((LottieTask) this.target).setResult(new LottieResult(e));
                        }
                    }
                    return;
                } finally {
                    // This runs on every exit from mode 0, so the receiver is no longer referenced
                    // after delivery.
                    this.target = null;
                }
            default:
                ListenerTarget listenerTarget = (ListenerTarget) this.target;
                // The listener's own cancelled flag is read here and checked again in each
                // delivery branch.
                AtomicBoolean atomicBoolean = listenerTarget.cancelled;
                try {
                    Object obj = get();
                    if (!atomicBoolean.get()) {
                        listenerTarget.notifyResult(obj);
                        break;
                    }
                } catch (InterruptedException ignored) {
                } catch (ExecutionException failure) {
                    throw new RuntimeException("An error occurred while executing doInBackground()", failure.getCause());
                } catch (CancellationException cancellation) {
                    // A cancelled future reports null, but only while the listener's flag is still
                    // false.
                    if (!atomicBoolean.get()) {
                        listenerTarget.notifyResult(null);
                        break;
                    }
                } catch (Throwable throwable) {
                    throw new RuntimeException("An error occurred while executing doInBackground()", throwable);
                }
                break;
        }
    }
}
