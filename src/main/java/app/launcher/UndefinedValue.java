/*
 * JavaScript-style undefined value: it converts to false, to NaN as a number, and to the shared
 * JsValue.UNDEFINED as a primitive. Its type name is "undefined".
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Iterator;

public final class UndefinedValue implements JsValue {
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Every UndefinedValue instance equals every other, not only the same object.
        return obj instanceof UndefinedValue;
    }

    @Override
    public Boolean toBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public JsValue toPrimitive() {
        return JsValue.UNDEFINED;
    }

    @Override
    public Double toNumber() {
        return Double.valueOf(Double.NaN);
    }

    @Override
    public Iterator iterator() {
        // This returns null rather than an iterator.
        return null;
    }

    @Override
    public JsValue call(String name, HatchingIconDrawable thisArg, ArrayList args) {
        // Any method call on undefined throws IllegalStateException, and the message includes the
        // requested name.
        throw new IllegalStateException("Undefined has no function ".concat(name));
    }

    @Override
    public String typeName() {
        return "undefined";
    }
}
