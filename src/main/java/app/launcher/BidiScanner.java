/*
 * Walks a CharSequence backwards, returning the bidi directionality of the code point before index
 * and moving index past it. A static table, built once, caches Character.getDirectionality for
 * chars below U+0700. Other chars and surrogate pairs are looked up directly.
 */
package app.launcher;

public final class BidiScanner {
    // Cached directionality for every char below U+0700.
    public static final byte[] directionTable = new byte[0x700];
    public char lastChar;
    public int index;
    public final CharSequence text;
    public final int length;

    static {
        for (int i = 0; i < 0x700; i++) {
            directionTable[i] = Character.getDirectionality(i);
        }
    }

    public BidiScanner(final CharSequence text) {
        this.text = text;
        this.length = text.length();
    }

    public final byte previousDirectionality() {
        // Requires index above 0, because charAt(index - 1) is read first.
        final char lastChar = this.lastChar = this.text.charAt(this.index - 1);
        if (Character.isLowSurrogate(lastChar)) {
            // A low surrogate may pair with the high surrogate before it. codePointBefore joins
            // them and charCount steps index back 2, or back 1 if the surrogate is unpaired.
            final int codePointBefore = Character.codePointBefore(this.text, this.index);
            this.index -= Character.charCount(codePointBefore);
            return Character.getDirectionality(codePointBefore);
        }
        --this.index;
        final char lastChar2 = this.lastChar;
        // Table hit: for example, 'A' (0x41) is read from the cache without calling Character.
        if (lastChar2 < '\u0700') {
            return BidiScanner.directionTable[lastChar2];
        }
        return Character.getDirectionality(lastChar2);
    }
}
