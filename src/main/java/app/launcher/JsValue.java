package app.launcher;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A value of the script interpreter (HatchingIconDrawable runs the scripts): its conversions to
 * boolean, number and string, iteration, and calling a named function on it. The two spellings of
 * a conversion or of the call are one operation; an implementation overrides either.
 */
public interface JsValue {
    JsValue UNDEFINED = new UndefinedValue();
    JsValue undefined = UNDEFINED;
    JsValue NULL = new NullValue();

    Boolean toBoolean();

    Double toNumber();

    Iterator iterator();

    /** The value as a string, as String(value) gives it. */
    default String asString() {
        return typeName();
    }

    default String typeName() {
        return asString();
    }

    /** The value as an int: its number, truncated (NaN gives 0). */
    default int asInt() {
        return toNumber().intValue();
    }

    default JsValue toPrimitive() {
        return getNull();
    }

    default JsValue getNull() {
        return toPrimitive();
    }

    default JsValue call(String name, HatchingIconDrawable thisArg, ArrayList args) {
        return callFunction(name, thisArg, args);
    }

    default JsValue callFunction(String name, HatchingIconDrawable thisArg, ArrayList args) {
        return call(name, thisArg, args);
    }
}
