/*
 * EvalEx function taking one parameter, value, that upper-cases its string form and converts the
 * result back into an EvaluationValue through the expression.
 */
package app.launcher;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.parser.Token;
import com.ezylang.evalex.functions.FunctionParameter;

@FunctionParameter(
        name = "value"
)
public class ToUpperCaseFunction extends BaseFunction {
    @Override
    public EvaluationValue evaluate(Expression evaluator, Token token, EvaluationValue... args) {
        // toUpperCase() uses the default locale, so results can differ by device locale, for
        // example for the Turkish dotless i.
        return evaluator.convertValue(args[0].getStringValue().toUpperCase());
    }
}
