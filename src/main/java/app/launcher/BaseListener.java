/*
 * Abstract base type joining ValueSource and ValueProvider, with no members of its own.
 */
package app.launcher;

public abstract class BaseListener implements ValueSource, ValueProvider {
}
