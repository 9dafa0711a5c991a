package app.launcher;

/**
 * Holds the launcher callbacks for the components the DI container builds from it (ServiceBundle,
 * ProfileComponents).
 */
public final class CallbacksHolder {
    public final Callbacks callbacks;

    public CallbacksHolder(Callbacks callbacks) {
        this.callbacks = callbacks;
    }
}
