/*
 * Holds two values.
 */
package app.launcher;

public final class ResultPair {
    public final CodecBuffer left;
    public final AccessibilityActionProvider right;

    /**
     * The arguments come in the reverse order of the fields: the first becomes right and the
     * second becomes left.
     */
    public ResultPair(AccessibilityActionProvider accessibilityActionProvider, CodecBuffer codecBuffer) {
        this.left = codecBuffer;
        this.right = accessibilityActionProvider;
    }
}
