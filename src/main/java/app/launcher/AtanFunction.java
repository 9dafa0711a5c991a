/*
 * Adds an arc tangent function to EvalEx expressions that returns its angle in degrees rather than
 * radians.
 */
package app.launcher;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.parser.Token;

import com.ezylang.evalex.functions.FunctionParameter;

@FunctionParameter(name = "value")
public class AtanFunction extends BaseFunction {
    @Override
    public EvaluationValue evaluate(Expression expressionEvaluator, Token functionNode, EvaluationValue... parameterValues) {
        // Reads the single argument as a double, so precision is limited to double, then converts
        // the radian result with Math.toDegrees; for example, 1 gives 45.
        return expressionEvaluator.convertDoubleValue(Math.toDegrees(Math.atan(parameterValues[0].getNumberValue().doubleValue())));
    }
}
