/*
 * Declares an empty abstract base class with no fields or methods.
 */
package app.launcher;

public abstract class AbstractBase {
}
