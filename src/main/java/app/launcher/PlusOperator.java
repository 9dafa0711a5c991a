/*
 * Unary plus for EvalEx expressions: a numeric operand is rounded to the expression's configured
 * MathContext and converted back, while any other type raises an unsupported-data-type error.
 */
package app.launcher;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.parser.Token;
import com.ezylang.evalex.operators.PrefixOperator;

import com.ezylang.evalex.EvaluationException;

@PrefixOperator(leftAssociative = false)
public class PlusOperator extends BaseOperator {
    @Override
    public EvaluationValue evaluate(Expression evaluator, Token token, EvaluationValue... args) throws EvaluationException {
        EvaluationValue value = args[0];
        if (value.isNumberValue()) {
            // BigDecimal.plus with a MathContext returns the value rounded to its precision, so
            // with precision 3, 1.2345 yields 1.23.
            return evaluator.convertValue(value.getNumberValue().plus(evaluator.getConfiguration().getMathContext()));
        }
        throw EvaluationException.ofUnsupportedDataTypeInOperation(token);
    }
}
