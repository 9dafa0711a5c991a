package app.launcher;

/** AlphaDrawable's companion object; it has no members of its own. */
public final class ScaledInsetDrawableCompanion {
}
