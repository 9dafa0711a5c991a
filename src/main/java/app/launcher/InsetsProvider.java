package app.launcher;

/**
 * The companion CompatRegistry shares with all its implementations (CompatRegistry.DEFAULT): one
 * instance, [environment], with no state of its own; it is touched only to be initialised.
 */
public final class InsetsProvider {
    public static final InsetsProvider environment = new InsetsProvider();
}
