package app.launcher;

/**
 * A provider of an optional dependency that may be supplied later, once: until then get returns
 * null and callbacks wait in pendingCallback; RunnableDispatcher's provideOnce sets the provider
 * (a second call throws) and hands it to the waiting callbacks.
 */
public final class OptionalProvider implements com.google.firebase.inject.Provider, com.google.firebase.inject.Deferred {
    public static final com.google.firebase.inject.Provider UNPROVIDED = () -> null;

    public volatile com.google.firebase.inject.Provider state;
    public ProviderCallback pendingCallback;

    public OptionalProvider(ProviderCallback pendingCallback, com.google.firebase.inject.Provider state) {
        this.pendingCallback = pendingCallback;
        this.state = state;
    }

    /** Nothing waits yet: the first callback is one that does nothing. */
    public OptionalProvider() {
        this(provider -> { }, UNPROVIDED);
    }

    @Override
    public final Object get() {
        return this.state.get();
    }

    /**
     * Calls the handler at once when the provider is already there; otherwise it runs after the
     * ones already waiting, when the provider arrives.
     */
    @Override
    public final void whenAvailable(com.google.firebase.inject.Deferred.DeferredHandler handler) {
        com.google.firebase.inject.Provider current = this.state;
        if (current != UNPROVIDED) {
            handler.handle(current);
            return;
        }
        com.google.firebase.inject.Provider provided = null;
        synchronized (this) {
            current = this.state;
            if (current != UNPROVIDED) {
                provided = current;
            } else {
                final ProviderCallback previous = this.pendingCallback;
                this.pendingCallback = provider -> {
                    previous.onProvided(provider);
                    handler.handle(provider);
                };
            }
        }
        if (provided != null) {
            handler.handle(provided);
        }
    }
}
