package app.launcher;

/**
 * Has no members; HostWrapper keeps one as its Companion.
 */
public final class HostCompanion {
}
