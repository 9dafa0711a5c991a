package app.launcher;

public final class ForwardingPair implements Continuation, Chainable {
    public final Continuation delegate;
    public final AppContainer key;

    public ForwardingPair(Continuation continuation, AppContainer appContainer) {
        this.delegate = continuation;
        this.key = appContainer;
    }

    @Override // app.launcher.Continuation
    public final void accept(Object obj) {
        this.delegate.accept(obj);
    }

    @Override // app.launcher.Chainable
    public final Chainable next() {
        Continuation continuation = this.delegate;
        if (continuation instanceof Chainable) {
            return (Chainable) continuation;
        }
        return null;
    }

    @Override // app.launcher.Chainable
    public final AppContainer getKey() {
        return this.key;
    }
}
