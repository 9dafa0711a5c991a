/*
 * Abstract base type with no members, used only through subclasses.
 */
package app.launcher;

public abstract class BaseHolder2 {
}
