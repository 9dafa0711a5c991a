package app.launcher;

import com.ezylang.evalex.functions.FunctionParameter;

import java.math.BigDecimal;

@FunctionParameter(name = "value")
public class SinFunction extends BaseFunction {
    @Override
    public EvalValue evaluate(Evaluator evaluator, Token token, EvalValue... parameters) {
        BigDecimal value = parameters[0].getNumberValue();
        // The input is taken as radians, and converting to double drops any BigDecimal precision
        // beyond double range.
        return evaluator.createValue(Math.sin(value.doubleValue()));
    }
}
