/*
 * Empty final class with no fields, constructors or methods declared.
 */
package app.launcher;

public final class PlaceholderHolder1 {}
