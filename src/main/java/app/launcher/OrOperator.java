/*
 * Implements a lazy boolean OR for EvalEx expressions at precedence 2. Both operands arrive
 * unevaluated, and Java's || evaluates the right subtree only when the left one is false.
 */
package app.launcher;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.parser.Token;
import com.ezylang.evalex.operators.InfixOperator;

import com.ezylang.evalex.EvaluationException;

@InfixOperator(operandsLazy = true, precedence = 2)
public class OrOperator extends BaseOperator {
    @Override
    public EvaluationValue evaluate(Expression expressionEvaluator, Token token, EvaluationValue... operands) throws EvaluationException {
        // For true OR x, x is never evaluated, so an error inside x is not raised.
        return expressionEvaluator.convertValue(expressionEvaluator.evaluateSubtree(operands[0].getExpressionNode()).getBooleanValue() || expressionEvaluator.evaluateSubtree(operands[1].getExpressionNode()).getBooleanValue());
    }
}
