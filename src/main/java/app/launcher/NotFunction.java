/*
 * Prefix operator that reads its single operand as a boolean, negates it and converts the result
 * back into an EvaluationValue.
 */
package app.launcher;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.parser.Token;
import com.ezylang.evalex.operators.PrefixOperator;

@PrefixOperator
public class NotFunction extends BaseOperator {
    @Override
    public EvaluationValue evaluate(Expression evaluator, Token scope, EvaluationValue... args) {
        return evaluator.convertValue(!args[0].getBooleanValue());
    }
}
