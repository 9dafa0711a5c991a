/*
 * Immutable label and version pair, with two shared keys built in the static initializer.
 */
package app.launcher;

public final class ParcelEntry {
    public static final String KEY_FIRST;
    public static final String KEY_SECOND;
    public final String label;
    public final int version;
    
    static {
        // Reads a static field so that AudioFormatFactory is initialized first.
        final String name = AudioFormatFactory.NAME;
        // Base-36 encoding of 0 and 1 gives the strings "0" and "1", the same as decimal for these
        // values.
        KEY_FIRST = Integer.toString(0, 36);
        KEY_SECOND = Integer.toString(1, 36);
    }
    
    public ParcelEntry(final String label, final int version) {
        this.label = label;
        this.version = version;
    }
}
