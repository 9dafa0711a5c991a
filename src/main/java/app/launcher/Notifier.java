package app.launcher;

/**
 * The key ComponentFactory4 15 resolves and hands to Throttler as its BundleProvider: the same
 * dependency under the container's name.
 */
public interface Notifier extends BundleProvider {
}
