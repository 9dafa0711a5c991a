package app.launcher;

import com.ezylang.evalex.functions.FunctionParameter;

/**
 * Computes the inverse hyperbolic sine, ln(x + sqrt(x^2 + 1)); for x = 0 it yields 0.
 */
@FunctionParameter(name = "value")
public class AsinhFunction extends BaseFunction {
    @Override
    public Value evaluate(Evaluator evaluator, EvalContext evalContext, Value... valueArr) {
        // Only the first argument is read; an empty argument array throws.
        double value = valueArr[0].getNumber().doubleValue();
        return evaluator.fromDouble(Math.log(Math.sqrt(Math.pow(value, 2.0d) + 1.0d) + value));
    }
}
