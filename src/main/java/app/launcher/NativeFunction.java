package app.launcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A script function implemented in the app (such as require): a named value the interpreter calls
 * with its argument list. As a value it is truthy, not a number, and has no methods.
 */
public abstract class NativeFunction implements JsValue {
    public final String name;

    public NativeFunction(String name) {
        this.name = name;
    }

    public abstract JsValue call(HatchingIconDrawable interpreter, List args);

    @Override
    public Boolean toBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public Double toNumber() {
        return Double.valueOf(Double.NaN);
    }

    @Override
    public Iterator iterator() {
        return null;
    }

    @Override
    public JsValue toPrimitive() {
        return this;
    }

    @Override
    public String asString() {
        return "function " + this.name + "() { [native code] }";
    }

    @Override
    public JsValue call(String name, HatchingIconDrawable thisArg, ArrayList args) {
        throw new IllegalStateException("Function " + this.name + " has no function " + name);
    }
}
