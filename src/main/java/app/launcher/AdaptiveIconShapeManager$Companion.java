package app.launcher;

/**
 * AdaptiveIconShapeManager's companion; its callers name only the instance.
 */
public final class AdaptiveIconShapeManager$Companion {
}
