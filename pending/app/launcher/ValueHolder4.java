/*
 * Wraps one Environment value taken from a ValueHolder2, and compares and hashes by that value.
 * DEFAULT is built once, when the class loads, from a ValueHolder2 whose value is set to
 * Environment.of(2, 1, 5).
 */
package app.launcher;

import java.util.Objects;

public final class ValueHolder4 {
    public static final ValueHolder4 DEFAULT;
    public final Environment value;

    static {
        ValueHolder2 valueHolder2 = new ValueHolder2('\0', 29);
        valueHolder2.value = Environment.of(2, 1, 5);
        DEFAULT = new ValueHolder4(valueHolder2);
    }

    public ValueHolder4(ValueHolder2 valueHolder2) {
        // Throws ClassCastException when the holder's value is not an Environment.
        this.value = (Environment) valueHolder2.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ValueHolder4) {
            if (this.value.equals(((ValueHolder4) obj).value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Only value varies here, and equals also compares only value, so equal instances always
        // hash alike.
        return Objects.hash(this.value, null, null, true, true, true, true);
    }
}
