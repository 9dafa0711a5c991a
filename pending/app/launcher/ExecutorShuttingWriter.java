package app.launcher;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Whichever callback runs, the executor is shut down afterwards, even if the delegate throws;
 * queued tasks still finish but new ones are rejected.
 */
public final class ExecutorShuttingWriter extends ParcelWriter {
    public final ParcelWriter delegate;
    public final ThreadPoolExecutor executor;

    public ExecutorShuttingWriter(ParcelWriter parcelWriter, ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = parcelWriter;
        this.executor = threadPoolExecutor;
    }

    @Override
    public final void onSuccess(HatchingIconDrawable hatchingIconDrawable) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.delegate.onSuccess(hatchingIconDrawable);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.delegate.onFailure(th);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }
}
