package b;

/**
 * How CommonUtils.appendMapEntries writes a key or value, as Guava's Joiner does for its parts:
 * text as it stands, anything else through toString.
 */
public final class ObjectStringifier {

    private ObjectStringifier() {
    }

    /** The part itself when it is text; its toString otherwise. A null part throws. */
    public static CharSequence toText(Object part) {
        if (part == null) {
            throw new NullPointerException();
        }
        return part instanceof CharSequence ? (CharSequence) part : part.toString();
    }
}
