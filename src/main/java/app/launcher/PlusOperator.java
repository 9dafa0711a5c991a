package app.launcher;

import com.ezylang.evalex.EvaluationException;

@PrefixOperatorInfo(leftAssociative = false)
public class PlusOperator extends OperatorBase {
    @Override
    public Value evaluate(Evaluator evaluator, ExpressionToken token, Value... args) throws EvaluationException {
        // Unary plus takes one operand; only a number is accepted and rounded under the context's
        // MathContext.
        Value value = args[0];
        if (value.isNumber()) {
            return evaluator.createValue(value.getNumberValue().plus(evaluator.getContext().getMathContext()));
        }
        // Any non-number operand raises an evaluation error for this token.
        throw EvaluationException.zXznVJWNrvhGjdFRIUrH6GuYltjN(token);
    }
}
