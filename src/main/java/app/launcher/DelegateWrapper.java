/*
 * Wraps a WrappedValue and forwards toString to it, so the wrapper prints exactly as its delegate.
 */
package app.launcher;

public final class DelegateWrapper {
    public final WrappedValue delegate;

    public DelegateWrapper(WrappedValue delegate) {
        this.delegate = delegate;
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
