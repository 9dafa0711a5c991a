/*
 * Declares a final ExtensionBase subclass that adds no members of its own.
 */
package app.launcher;

public final class Extension extends ExtensionBase {}
