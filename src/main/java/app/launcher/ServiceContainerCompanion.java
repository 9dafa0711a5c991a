package app.launcher;

/**
 * The companion object of ServiceContainer; none of its members is called yet.
 */
public final class ServiceContainerCompanion {
}
