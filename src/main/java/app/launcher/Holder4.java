/*
 * Empty final class with no fields, constructors or methods.
 */
package app.launcher;

public final class Holder4 {
}
