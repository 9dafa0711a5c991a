package app.launcher;

/**
 * Has no members and serves only as a type.
 */
public interface Observer {}
