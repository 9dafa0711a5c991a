package app.launcher;

import java.io.Serializable;

/**
 * A mutable holder for a single value.
 */
public final class ValueHolder6 implements Serializable {

    /**
     * Null is allowed; toString then returns "null".
     */
    public Object value;

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
