package app.launcher;

/** The file system's path separator, as okio's Path reads it (Path.DIRECTORY_SEPARATOR). */
public final class EnvironmentInfo {
    public static final String environment = okio.Path.DIRECTORY_SEPARATOR;

    private EnvironmentInfo() {
    }
}
