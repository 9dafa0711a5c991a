package app.launcher;

/**
 * Throttler's sixth dependency, held and read by nobody (the container resolves it under the
 * Notifier key, ComponentFactory4 15). Nothing binds that key yet.
 */
public interface BundleProvider {
}
