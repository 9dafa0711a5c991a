/*
 * Declares an empty final class with no members.
 */
package app.launcher;

public final class NoOpHolder3 {}
