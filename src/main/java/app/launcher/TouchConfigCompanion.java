/*
 * Empty final class with no fields or methods, only the default constructor.
 */
package app.launcher;

public final class TouchConfigCompanion {}
