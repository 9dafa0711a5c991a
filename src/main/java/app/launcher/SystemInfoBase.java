package app.launcher;

/**
 * The operating system part of a crash report session (Crashlytics' Session.OperatingSystem);
 * OperatingSystemInfo holds the values.
 */
public abstract class SystemInfoBase {
}
