package app.launcher;

/**
 * The component ComponentFactory3 case 5 builds with no dependencies (bound as SearchProvider).
 * No member of it is called by present code.
 */
public final class DefaultHolder {
}
