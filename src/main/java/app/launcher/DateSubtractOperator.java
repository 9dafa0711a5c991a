/*
 * Evaluates binary minus in an expression evaluator, choosing the result by the types of the two
 * operands: number, date-time or duration. Any combination not handled below, such as a number
 * minus a date-time, throws an unsupported-data-type evaluation exception.
 */
package app.launcher;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.parser.Token;
import com.ezylang.evalex.operators.InfixOperator;

import com.ezylang.evalex.EvaluationException;

import java.time.Duration;

@InfixOperator(precedence = 20)
public class DateSubtractOperator extends BaseOperator {

    @Override
    public EvaluationValue evaluate(Expression evaluator, Token operatorToken, EvaluationValue... operands) throws EvaluationException {
        var operand1 = operands[0];
        var operand2 = operands[1];

        if (operand1.isNumberValue() && operand2.isNumberValue()) {
            // Rounding follows the MathContext in the expression's configuration.
            return evaluator.convertValue(
                    operand1.getNumberValue().subtract(operand2.getNumberValue(), evaluator.getConfiguration().getMathContext()));
        }

        if (operand1.isDateTimeValue() && operand2.isDateTimeValue()) {
            // The result is the first operand minus the second, so a later right operand gives a
            // negative duration.
            Duration duration = Duration.ofMillis(operand1.getDateTimeValue().toEpochMilli() - operand2.getDateTimeValue().toEpochMilli());
            return evaluator.convertValue(duration);
        }

        if (operand1.isDateTimeValue() && operand2.isDurationValue()) {
            return evaluator.convertValue(operand1.getDateTimeValue().minus(operand2.getDurationValue()));
        }

        if (operand1.isDurationValue() && operand2.isDurationValue()) {
            return evaluator.convertValue(operand1.getDurationValue().minus(operand2.getDurationValue()));
        }

        if (operand1.isDateTimeValue() && operand2.isNumberValue()) {
            // A plain number counts as milliseconds, truncated to a long: a date-time minus 1500.7
            // goes back 1500 ms.
            var duration = Duration.ofMillis(operand2.getNumberValue().longValue());
            return evaluator.convertValue(operand1.getDateTimeValue().minus(duration));
        }

        throw EvaluationException.ofUnsupportedDataTypeInOperation(operatorToken);
    }
}
