package app.launcher;

/**
 * Shortens a crash's stack trace before it is stored (Crashlytics' stack-trace trimming
 * strategy); a trace short enough is returned as it is.
 */
public interface StackTrimmer {
    StackTraceElement[] trim(StackTraceElement[] elements);
}
