package app.launcher;

import com.ezylang.evalex.EvaluationException;

/**
 * Operands are lazy, so the right side is evaluated only when the left is false.
 */
@InfixOperator(operandsLazy = true, precedence = 2)
public class OrOperator extends BaseOperator {
    @Override
    public Value evaluate(Evaluator expressionEvaluator, Token token, Value... operands) throws EvaluationException {
        return expressionEvaluator.booleanValue(expressionEvaluator.toValue(operands[0].getNodeValue()).asBoolean() || expressionEvaluator.toValue(operands[1].getNodeValue()).asBoolean());
    }
}
