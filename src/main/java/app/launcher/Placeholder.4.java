package app.launcher;

/**
 * Declares no members and cannot be meaningfully used beyond its type.
 */
public final class Placeholder {}
