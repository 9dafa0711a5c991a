/*
 * A Runnable that passes a ListenableFuture's outcome to a cancellable continuation. A cancelled
 * future cancels the continuation. A successful one resumes it with the value, and an
 * ExecutionException resumes it with a failure that holds the exception's cause. Kind 0 loops on
 * get by hand; every other kind relies on Guava's getUninterruptibly.
 */
package app.launcher;

import kotlinx.coroutines.CancellableContinuationImpl;
import java.util.concurrent.ExecutionException;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureCompletionTask implements Runnable {
    public final int kind;
    public final ListenableFuture future;
    public final CancellableContinuationImpl callback;

    public FutureCompletionTask(ListenableFuture future, CancellableContinuationImpl callback, int kind) {
        this.kind = kind;
        this.future = future;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Cancellation is checked first, so get is never called on a cancelled future
                // here.
                if (!this.future.isCancelled()) {
                    boolean interrupted = false;
                    Object value;
                    // Keeps waiting through interrupts and restores the interrupt flag once the future is done.
                    while (true) {
                        try {
                            value = this.future.get();
                            break;
                        } catch (InterruptedException e) {
                            interrupted = true;
                        } catch (ExecutionException e) {
                            // The interrupt flag is restored before resuming, so an interrupt
                            // caught during an earlier wait is not lost.
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                            // The ExecutionException wrapper is removed, so the continuation fails
                            // with the exception that the future's computation threw.
                            this.callback.resumeWith(kotlin.ResultKt.createFailure(e.getCause()));
                            return;
                        } catch (Throwable th2) {
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                            // Any other throwable is rethrown once the flag is restored; the
                            // continuation is not resumed in that case.
                            throw th2;
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    // The future has completed normally, so its value resumes the continuation
                    // directly.
                    this.callback.resumeWith(value);
                    return;
                } else {
                    this.callback.cancel(null);
                    return;
                }
            default:
                if (this.future.isCancelled()) {
                    this.callback.cancel(null);
                } else {
                    try {
                        // getUninterruptibly waits through interrupts itself, so this branch needs
                        // no flag bookkeeping.
                        this.callback.resumeWith(com.google.common.util.concurrent.Uninterruptibles.getUninterruptibly(this.future));
                    } catch (ExecutionException e) {
                        this.callback.resumeWith(kotlin.ResultKt.createFailure(e.getCause()));
                    }
                }
                return;
        }
    }
}
