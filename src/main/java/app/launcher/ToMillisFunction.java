/*
 * Expression function taking one duration argument named value and returning its length in whole
 * milliseconds.
 */
package app.launcher;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.parser.Token;

import com.ezylang.evalex.functions.FunctionParameter;

@FunctionParameter(name = "value")
public class ToMillisFunction extends BaseFunction {
    @Override
    public EvaluationValue evaluate(Expression evaluator, Token scope, EvaluationValue... array) {
        // Duration.toMillis drops sub-millisecond parts, so 1.9 ms gives 1, and throws
        // ArithmeticException if the result overflows a long.
        return evaluator.convertValue(array[0].getDurationValue().toMillis());
    }
}
