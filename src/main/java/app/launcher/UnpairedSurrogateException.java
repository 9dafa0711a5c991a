/*
 * Argument error for an unpaired surrogate, with a message that names its index.
 */
package app.launcher;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super(Messages.formatPair(index, length, "Unpaired surrogate at index ", ""));
    }
}
