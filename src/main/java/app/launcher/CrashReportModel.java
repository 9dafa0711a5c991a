package app.launcher;

/** The type of one crash report; CrashReport is its value implementation. */
public abstract class CrashReportModel {
}
