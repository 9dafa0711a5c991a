package app.launcher;

/**
 * A crash report's details of one app process (Crashlytics' report model ProcessDetails, which
 * the served crashlytics 18.4.3 does not have yet); ProcessInfoView is its value class.
 */
public abstract class AbstractProcessDetails {
}
