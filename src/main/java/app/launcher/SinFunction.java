/*
 * EvalEx function sin(value): narrows the BigDecimal argument to double and returns its sine.
 */
package app.launcher;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.parser.Token;

import com.ezylang.evalex.functions.FunctionParameter;

import java.math.BigDecimal;

@FunctionParameter(name = "value")
public class SinFunction extends BaseFunction {
    @Override
    public EvaluationValue evaluate(Expression evaluator, Token token, EvaluationValue... parameters) {
        BigDecimal value = parameters[0].getNumberValue();
        // The argument is taken as radians with no conversion: sin(0) gives 0.
        return evaluator.convertDoubleValue(Math.sin(value.doubleValue()));
    }
}
