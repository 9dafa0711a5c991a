package app.launcher;

/**
 * Holds the environment level that activity callbacks read as they run.
 */
public final class EnvironmentHolder {
    public static int environment;
}
