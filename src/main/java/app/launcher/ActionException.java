/*
 * Declares an unchecked exception with no fields or constructors of its own.
 */
package app.launcher;

public final class ActionException extends RuntimeException {
}
