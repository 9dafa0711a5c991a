package app.launcher;

/**
 * Has no members; InsetHolder keeps one as its Companion.
 */
public final class InsetCompanion {
}
