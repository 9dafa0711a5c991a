package app.launcher;

/**
 * Shows a failure to the user: handleError deals with the failures it knows (outdated client,
 * unreachable server) and reports whether it did; reportError falls back to an error dialog.
 * DialogErrorReporter is the implementation.
 */
public interface ErrorReporter extends ErrorHandler {
    boolean handleError(String action, Throwable t);

    @Override
    void reportError(String message, Throwable t);

    /** Records a failure no reporter instance is at hand for (see ErrorLogger.report). */
    static void report(Throwable t) {
        ErrorLogger.report(t);
    }
}
