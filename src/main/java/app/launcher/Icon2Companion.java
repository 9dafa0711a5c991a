package app.launcher;

/**
 * Has no members; Icon2 keeps one as its Companion.
 */
public final class Icon2Companion {
}
