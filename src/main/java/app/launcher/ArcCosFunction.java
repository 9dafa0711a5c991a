/*
 * EvalEx function acos(value): it rejects inputs above 1 or below -1 with an EvaluationException
 * tied to the calling token, and returns the arc cosine in degrees.
 */
package app.launcher;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.parser.Token;

import com.ezylang.evalex.functions.FunctionParameter;

import com.ezylang.evalex.EvaluationException;

import java.math.BigDecimal;

@FunctionParameter(name = "value")
public class ArcCosFunction extends BaseFunction {
    @Override
    public EvaluationValue evaluate(Expression evaluator, Token token, EvaluationValue... parameters) throws EvaluationException {
        BigDecimal value = parameters[0].getNumberValue();
        // The range check runs on the exact BigDecimal, so 1.0000000001 is rejected before it is
        // narrowed to double.
        if (value.compareTo(BigDecimal.ONE) > 0) {
            throw new EvaluationException(token, "Illegal acos(x) for x > 1: x = " + String.valueOf(value));
        } else if (value.compareTo(MINUS_ONE) < 0) {
            throw new EvaluationException(token, "Illegal acos(x) for x < -1: x = " + String.valueOf(value));
        } else {
            // Value 0 gives π/2 radians, returned as 90; value -1 gives 180.
            return evaluator.convertDoubleValue(Math.toDegrees(Math.acos(value.doubleValue())));
        }
    }
}
