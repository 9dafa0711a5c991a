package app.launcher;

/**
 * The app's error reporter (DialogErrorReporter, which the DI container builds), as the type
 * the callers cast it to: onError/report hand the failure to reportError.
 */
public interface ErrorCallback3 extends ErrorReporter {
}
