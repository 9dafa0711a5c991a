package app.launcher;

/**
 * Has no members; HomeLayoutHelper keeps one as its Companion.
 */
public final class HelperCompanion {
}
