/*
 * Evaluates the inverse hyperbolic sine of the single numeric argument as ln(x + sqrt(x² + 1)),
 * then returns the result through the evaluator's double conversion.
 */
package app.launcher;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.parser.Token;

import com.ezylang.evalex.functions.FunctionParameter;

@FunctionParameter(name = "value")
public class AsinhFunction extends BaseFunction {
    @Override
    public EvaluationValue evaluate(Expression evaluator, Token evalContext, EvaluationValue... valueArr) {
        double value = valueArr[0].getNumberValue().doubleValue();
        // For value 0 this gives ln(1 + 0) = 0.
        return evaluator.convertDoubleValue(Math.log(Math.sqrt(Math.pow(value, 2.0d) + 1.0d) + value));
    }
}
