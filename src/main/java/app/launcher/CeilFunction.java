package app.launcher;

import com.ezylang.evalex.functions.FunctionParameter;

import java.math.RoundingMode;

@FunctionParameter(name = "value")
public class CeilFunction extends BaseFunction {
    @Override
    public Value apply(Evaluator evaluator, EvalContext evalContext, Value... args) {
        // Rounds toward positive infinity to zero decimal places, e.g. 2.1 becomes 3 and -2.9
        // becomes -2.
        return evaluator.toValue(args[0].getNumber().setScale(0, RoundingMode.CEILING));
    }
}
