package app.launcher;

import com.ezylang.evalex.functions.FunctionParameter;

@FunctionParameter(name = "value")
public class AtanFunction extends BaseFunction {
    @Override
    public Value evaluate(Evaluator expressionEvaluator, ExpressionNode functionNode, Value... parameterValues) {
        // The result is in degrees, not radians, e.g. 1 gives 45.
        return expressionEvaluator.convertDouble(Math.toDegrees(Math.atan(parameterValues[0].getNumberValue().doubleValue())));
    }
}
