package app.launcher;

/**
 * A label in its normalized form, the key items are sorted and searched by: lower case,
 * transliterated, with word breaks marked by the control character U+0017 (owner).
 */
public class FontDescriptor {
    public static final Companion Companion = new Companion();

    // The word-break mark between the words of the normalized text.
    public static final char WORD_BREAK = '\u0017';

    public final String owner;

    /** The empty normalized text, for items whose label is not searched by its normal form. */
    public static final FontDescriptor EMPTY = new FontDescriptor("");

    public FontDescriptor(String owner) {
        this.owner = owner;
    }

    /** The normalized text as it is stored. */
    public final String asString() {
        return this.owner;
    }

    /** The normalized text with its word breaks as spaces, for comparing labels. */
    public final String getLabel() {
        return this.owner.replace(WORD_BREAK, ' ');
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontDescriptor && ((FontDescriptor) other).owner.equals(this.owner);
    }

    @Override
    public int hashCode() {
        return this.owner.hashCode();
    }

    @Override
    public String toString() {
        return this.owner;
    }

    /** Builds descriptors from stored normalized text. */
    public static final class Companion {
        public final FontDescriptor parse(String normalized) {
            return new FontDescriptor(normalized == null ? "" : normalized);
        }
    }
}
