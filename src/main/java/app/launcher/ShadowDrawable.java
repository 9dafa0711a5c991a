package app.launcher;

/**
 * Marks an icon drawable that draws its own shadow, so IconFactory does not wrap it in a
 * ShadowedDrawable.
 */
public interface ShadowDrawable {
}
