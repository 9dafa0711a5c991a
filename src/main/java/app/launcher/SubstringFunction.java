/*
 * EvalEx function substring(string, start[, end]). It returns the characters from start up to, but
 * not including, end. The annotation requires start and end to be non-negative and makes end a
 * var-arg, so it may be left out.
 */
package app.launcher;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.parser.Token;

import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.functions.FunctionParameters;

import com.ezylang.evalex.EvaluationException;

@FunctionParameters({@FunctionParameter(name = "string"), @FunctionParameter(name = "start", nonNegative = true), @FunctionParameter(isVarArg = true, name = "end", nonNegative = true)})
public class SubstringFunction extends BaseFunction {
    @Override
    public void validatePreEvaluation(Token token, EvaluationValue... values) throws EvaluationException {
        super.validatePreEvaluation(token, values);
        // Only the first var-arg is checked. An end equal to start passes and yields an empty
        // string, while an end below start is rejected before evaluation.
        if (values.length > 2 && values[2].getNumberValue().intValue() < values[1].getNumberValue().intValue()) {
            throw new EvaluationException(token, "End index must be greater than or equal to start index");
        }
    }

    @Override
    public EvaluationValue evaluate(Expression evaluator, Token token, EvaluationValue... values) {
        String s = values[0].getStringValue();
        int intValue = values[1].getNumberValue().intValue();
        if (values.length > 2) {
            int intValue2 = values[2].getNumberValue().intValue();
            // end is clamped to the length. For example, substring("hello", 1, 10) clamps 10 to 5
            // and returns "ello". Any values after end are ignored.
            return evaluator.convertValue(s.substring(intValue, Math.min(intValue2, s.length())));
        }
        // Without end, the rest of the string is returned. A start past the length makes
        // String.substring throw.
        return evaluator.convertValue(s.substring(intValue));
    }
}
