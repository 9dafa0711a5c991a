package app.launcher;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The future a callback-to-future adapter hands out: it holds its completer (a TransformInput, by
 * tag) only weakly, so a completer nobody keeps lets the future fail instead of leaking, and leaves
 * the resolving to its delegate.
 */
public final class FutureResult implements ListenableFuture {
    public final WeakReference owner;
    public final FutureDescriber delegate = new FutureDescriber(this);

    public FutureResult(TransformInput completer) {
        this.owner = new WeakReference(completer);
    }

    public boolean set(Object value) {
        return this.delegate.setResult(value);
    }

    public boolean setException(Throwable error) {
        return this.delegate.setException(error);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return this.delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        this.delegate.addListener(listener, executor);
    }

    @Override
    public String toString() {
        return this.delegate.toString();
    }
}
