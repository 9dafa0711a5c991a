/*
 * Wraps another CollectableFlow. getDataFlow returns the delegate's value unchanged, while collect
 * wraps the given collector in a FetchResultCoroutine before passing it, with the continuation, to
 * the delegate.
 */
package app.launcher;

public final class DelegatingFlow implements CollectableFlow {
    public final CollectableFlow delegate;

    public DelegatingFlow(CollectableFlow delegate) {
        this.delegate = delegate;
    }

    @Override
    public final DataFlow getDataFlow() {
        return this.delegate.getDataFlow();
    }

    @Override
    public final Object collect(SuspendFunction suspendFunction, Continuation2 continuation2) {
        return this.delegate.collect(new FetchResultCoroutine(suspendFunction, null, 3), continuation2);
    }
}
