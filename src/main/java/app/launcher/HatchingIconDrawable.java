package app.launcher;

import java.util.HashMap;

/**
 * A scope of the script interpreter: what native functions (require, log, NativeFunction's
 * subclasses) and values receive as the interpreter. It holds the evaluator (environment) that
 * turns their argument expressions into values, the names defined in it, and the scope it was
 * created in (parent), whose evaluator a child scope shares.
 */
public final class HatchingIconDrawable {
    public final HatchingIconDrawable parent;
    public final ScriptEvaluator environment;
    public final HashMap values = new HashMap();

    public HatchingIconDrawable(HatchingIconDrawable parent, ScriptEvaluator environment) {
        this.parent = parent;
        this.environment = environment;
    }

    /** A new scope inside this one, evaluating with the same evaluator. */
    public final HatchingIconDrawable createChild() {
        return new HatchingIconDrawable(this, this.environment);
    }

    /** Defines name in this scope (a later define of the same name replaces the value). */
    public final void define(String name, JsValue value) {
        this.values.put(name, value);
    }
}
