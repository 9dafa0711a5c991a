/*
 * Represents the script null value. It converts to "null", 0.0 and false. Any function call on it
 * throws IllegalStateException naming the function. Every NullValue equals every other and hashes
 * to 1. Its iterator is null.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Iterator;

public final class NullValue implements JsValue {
    @Override
    public final Iterator iterator() {
        return null;
    }

    @Override
    public final String asString() {
        return "null";
    }

    @Override
    public final JsValue callFunction(String functionName, HatchingIconDrawable parent, ArrayList arguments) {
        throw new IllegalStateException("null has no function ".concat(functionName));
    }

    @Override
    public final JsValue getNull() {
        return JsValue.NULL;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof NullValue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1;
    }

    @Override
    public final Double toNumber() {
        return 0.0;
    }

    @Override
    public final Boolean toBoolean() {
        return false;
    }
}
