package app.launcher;

/**
 * Has no members; IconResolver keeps one as its Companion.
 */
public final class IconResolverCompanion {
}
