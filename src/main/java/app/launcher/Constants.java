package app.launcher;

/**
 * Holds no state; it is used only as the shared companion instance of ContactSearchLoader.
 */
public final class Constants {
    /** A plain zero that TransformSource reads only to load this class; nothing depends on it. */
    public static int DEFAULT;
}
