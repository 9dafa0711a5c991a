/*
 * Empty final class with no fields, methods or constructor of its own.
 */
package app.launcher;

public final class Placeholder6 {
}
