package app.launcher;

/**
 * Has no members; LocaleListWrapper keeps one as its Companion.
 */
public final class LocaleListCompanion {
}
