/*
 * Pairs a key with a value, but equals and hashCode look only at the value. Two instances with
 * different keys and equal values therefore compare equal and hash alike. hashCode throws
 * NullPointerException when value is null.
 */
package app.launcher;

public final class KeyValue {

    public static final ShortcutLabels Companion = new ShortcutLabels();
    
    public final Object value;

    public final String key;

    public KeyValue(String key, Object value) {
        this.value = value;
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyValue)) {
            return false;
        }
        if (!StringUtils.areEqual(this.value, ((KeyValue) obj).value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
