package app.launcher;

/**
 * The companion object of ConstantsHolder2; it carries no members of its own.
 */
public final class Defaults {
    public static final Defaults instance = new Defaults();

    private Defaults() {
    }
}
