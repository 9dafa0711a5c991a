/*
 * Adds a natural logarithm function to EvalEx: its one argument, declared non-negative and
 * non-zero, is turned into a double, passed to Math.log and converted back, so log(1) gives 0.
 */
package app.launcher;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.parser.Token;
import com.ezylang.evalex.functions.FunctionParameter;

@FunctionParameter(name = "value", nonNegative = true, nonZero = true)
public class LogFunction extends BaseFunction {
    @Override
    public EvaluationValue evaluate(Expression evaluator, Token token, EvaluationValue... values) {
        return evaluator.convertDoubleValue(Math.log(values[0].getNumberValue().doubleValue()));
    }
}
