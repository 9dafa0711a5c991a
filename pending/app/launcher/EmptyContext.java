package app.launcher;

import java.io.Serializable;

/**
 * Identity context: lookups find nothing, folding returns the seed untouched, and adding a context
 * yields that context.
 */
public final class EmptyContext implements AppContainer, Serializable {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public final ContextElement get(ContextKey key) {
        return null;
    }

    @Override
    public final Object fold(Object initial, FoldOperation operation) {
        return initial;
    }

    @Override
    public final AppContainer plus(AppContainer context) {
        return context;
    }

    /**
     * No state to hash, so every instance returns 0.
     */
    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final AppContainer minusKey(ContextKey key) {
        return this;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
