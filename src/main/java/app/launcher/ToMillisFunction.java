package app.launcher;

import com.ezylang.evalex.functions.FunctionParameter;

/**
 * Turns its first argument's duration into milliseconds; it needs at least one argument and throws
 * otherwise.
 */
@FunctionParameter(name = "value")
public class ToMillisFunction extends BaseFunction {
    @Override
    public Value evaluate(final Evaluator evaluator, final Scope scope, final Value... array) {
        return evaluator.valueOf(array[0].asDuration().toMillis());
    }
}
