package app.launcher;

/** The logger a ConfigBundle hands on with its time source and storage. */
public interface ConfigLogger {
}
