package app.launcher;

/**
 * One session of a crash report (Crashlytics' CrashlyticsReport.Session); Session holds the
 * values and toBuilder gives a mutable copy of them.
 */
public abstract class SessionBase {
    public abstract SessionFieldsBuilder toBuilder();
}
