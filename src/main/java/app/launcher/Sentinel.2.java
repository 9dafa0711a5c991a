package app.launcher;

/**
 * Empty type with no members or state.
 */
public final class Sentinel {}
