/*
 * A continuation that passes each result to a delegate while reporting its own coroutine context
 * instead of the delegate's. next exposes the delegate as the following link in a chain only when
 * the delegate implements Chainable, and returns null otherwise.
 */
package app.launcher;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public final class ForwardingPair implements Continuation, Chainable {
    public final Continuation delegate;
    public final CoroutineContext key;

    public ForwardingPair(Continuation continuation, CoroutineContext appContainer) {
        this.delegate = continuation;
        this.key = appContainer;
    }

    @Override // app.launcher.Continuation
    public final void resumeWith(Object result) {
        this.delegate.resumeWith(result);
    }

    @Override // app.launcher.Chainable
    public final Chainable next() {
        Continuation continuation = this.delegate;
        if (continuation instanceof Chainable) {
            return (Chainable) continuation;
        }
        return null;
    }

    @Override // app.launcher.Continuation
    public final CoroutineContext getContext() {
        return this.key;
    }
}
