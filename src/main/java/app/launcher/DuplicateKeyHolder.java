/*
 * Holds a key and two values for it, and builds the exception reported when one key has two
 * entries.
 */
package app.launcher;

public final class DuplicateKeyHolder {
    public final Object key;
    public final Object value;
    public final Object extra;

    public DuplicateKeyHolder(Object key2, Object value2, Object extra2) {
        this.key = key2;
        this.value = value2;
        this.extra = extra2;
    }

    /**
     * The key is printed twice: key a, value 1 and extra 2 give "Multiple entries with same key:
     * a=1 and a=2".
     */
    public final IllegalArgumentException duplicateKeyException() {
        return new IllegalArgumentException("Multiple entries with same key: " + this.key + "=" + this.value + " and " + this.key + "=" + this.extra);
    }
}
