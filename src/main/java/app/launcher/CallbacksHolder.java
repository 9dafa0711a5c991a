package app.launcher;

/**
 * Holds the launcher callbacks for the components the DI container builds from it (ServiceBundle,
 * SetupFlow).
 */
public final class CallbacksHolder {
    public final Callbacks callbacks;

    public CallbacksHolder(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    /** The screen the first start opens on: the navigator's home screen (MainViewModel). */
    public final BaseNode getInitialScreen() {
        return ((ResultHolder3) callbacks.stateLazy.getValue()).homeScreen;
    }
}
