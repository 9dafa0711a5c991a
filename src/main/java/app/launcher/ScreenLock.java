package app.launcher;

/**
 * The DI key AccountManager's screenLock is resolved by (ServiceFactory3); declares no members and
 * serves only as a type marker.
 */
public interface ScreenLock {
}
