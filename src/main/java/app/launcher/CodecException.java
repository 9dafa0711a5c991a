/*
 * Checked exception with no state of its own, only its type.
 */
package app.launcher;

public final class CodecException extends Exception {
}
