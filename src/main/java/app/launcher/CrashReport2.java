package app.launcher;

/**
 * The execution part of a crash report's application event (Crashlytics' report model
 * Session.Event.Application.Execution); CrashReportImpl is its one kind.
 */
public abstract class CrashReport2 {
}
