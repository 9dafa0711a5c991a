/*
 * EvalEx function taking one date-time argument, "value", and returning that instant as epoch
 * milliseconds in an EvaluationValue.
 */
package app.launcher;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.parser.Token;
import com.ezylang.evalex.functions.FunctionParameter;

@FunctionParameter(name = "value")
public class EpochMillisFunction extends BaseFunction {
    @Override
    public EvaluationValue evaluate(Expression evaluator, Token context, EvaluationValue... valueArr) {
        // Only the first argument is read.
        return evaluator.convertValue(valueArr[0].getDateTimeValue().toEpochMilli());
    }
}
