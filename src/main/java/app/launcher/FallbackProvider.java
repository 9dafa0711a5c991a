package app.launcher;

/**
 * The object LazyFactory2 kind 28 builds; its callers use no member of it.
 */
public final class FallbackProvider {
}
