/*
 * Wraps a Sink and forwards every call to delegate, so a subclass overrides only write, flush or
 * close to intercept traffic, while timeout and toString stay final.
 */
package app.launcher;

import okio.Timeout;

/**
 * automatically forwards all methods calls to the delegate.
 */
public abstract class DelegatingSink implements Sink {
    public final Sink delegate;

    public DelegatingSink(Sink delegate) {
        this.delegate = delegate;
    }

    @Override
    public void write(Buffer2 buffer, long byteCount) {
        delegate.write(buffer, byteCount);
    }

    @Override
    public void close() {
        delegate.close();
    }

    @Override
    public final Timeout timeout() {
        return delegate.timeout();
    }

    @Override
    public void flush() {
        delegate.flush();
    }

    @Override
    public final String toString() {
        // Shows the subclass name around the delegate, so stacked wrappers print nested, as in
        // Outer(Inner(...)).
        return getClass().getSimpleName() + "(" + delegate + ")";
    }
}
