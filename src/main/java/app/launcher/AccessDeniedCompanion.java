package app.launcher;

/**
 * The companion object of AccessDeniedActivity; it has no members.
 */
public final class AccessDeniedCompanion {}
