package app.launcher;

/** Persists one Crashlytics event (a fatal crash or an "error" non-fatal) for its session. */
public interface ReportWriter {
    void writeEvent(Throwable throwable, Thread thread, String type, SessionData sessionData, boolean includeAllThreads);
}
