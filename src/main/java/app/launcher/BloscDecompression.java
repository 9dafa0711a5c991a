package app.launcher;

/** A log line attached to a crash report event (Crashlytics' report Log), which LogMessage implements. */
public abstract class BloscDecompression {
}
