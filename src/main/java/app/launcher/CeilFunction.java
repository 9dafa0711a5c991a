/*
 * Registers a one-argument ceil function for EvalEx expressions that rounds a number up to a whole
 * value.
 */
package app.launcher;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.parser.Token;

import com.ezylang.evalex.functions.FunctionParameter;

import java.math.RoundingMode;

@FunctionParameter(name = "value")
public class CeilFunction extends BaseFunction {
    @Override
    public EvaluationValue evaluate(Expression evaluator, Token evalContext, EvaluationValue... args) {
        // Scale 0 with CEILING rounds toward positive infinity, so 2.1 gives 3 and -2.1 gives -2.
        return evaluator.convertValue(args[0].getNumberValue().setScale(0, RoundingMode.CEILING));
    }
}
