package app.launcher;

/**
 * An exception in a crash report: its type, reason and frames, with the exception that caused
 * it; ExceptionInfo is the form the reports carry.
 */
public abstract class ExceptionData {
}
