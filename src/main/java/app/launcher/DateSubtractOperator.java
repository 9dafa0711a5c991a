package app.launcher;

import com.ezylang.evalex.EvaluationException;

import java.time.Duration;

@OperatorPrecedence(precedence = 20)
public class DateSubtractOperator extends BaseOperator {

    @Override
    public Value evaluate(Evaluator evaluator, Token operatorToken, Value... operands) throws EvaluationException {
        var operand1 = operands[0];
        var operand2 = operands[1];

        // Operand types are tested in this order and the first matching pair decides the result.
        if (operand1.isNumber() && operand2.isNumber()) {
            // Rounding follows the evaluator's configured MathContext.
            return evaluator.value(
                    operand1.getNumberValue().subtract(operand2.getNumberValue(), evaluator.getConfiguration().getMathContext()));
        }

        if (operand1.isDateTime() && operand2.isDateTime()) {
            // Gives millisecond precision only; for example 10:00:01.500 minus 10:00:00 is PT1.5S,
            // and a later right operand gives a negative duration.
            Duration duration = Duration.ofMillis(operand1.getDateTimeValue().toEpochMilli() - operand2.getDateTimeValue().toEpochMilli());
            return evaluator.value(duration);
        }

        if (operand1.isDateTime() && operand2.isDuration()) {
            return evaluator.value(operand1.getDateTimeValue().minus(operand2.getDuration()));
        }

        if (operand1.isDuration() && operand2.isDuration()) {
            return evaluator.value(operand1.getDuration().minus(operand2.getDuration()));
        }

        // The number is taken as milliseconds and its fraction dropped: 60000 subtracts one
        // minute, 1500.7 subtracts 1500 ms.
        if (operand1.isDateTime() && operand2.isNumber()) {
            var duration = Duration.ofMillis(operand2.getNumberValue().longValue());
            return evaluator.value(operand1.getDateTimeValue().minus(duration));
        }

        // Any other pair, such as a duration minus a date-time or a number minus a duration, is
        // rejected.
        throw EvaluationException.ofUnsupportedDataTypeInOperation(operatorToken);
    }
}
