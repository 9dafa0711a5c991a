package app.launcher;

/**
 * The script interpreter's evaluator (a scope's environment): evaluates an argument expression in a
 * scope, giving the value a native function works on.
 */
public interface ScriptEvaluator {
    JsValue evaluate(HatchingIconDrawable scope, JsValue expression);
}
