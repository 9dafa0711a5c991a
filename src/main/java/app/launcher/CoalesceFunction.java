/*
 * EvalEx function that scans its arguments left to right and returns the first one that is not the
 * null value.
 */
package app.launcher;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.parser.Token;
import com.ezylang.evalex.functions.FunctionParameter;

/**
 * Function that returns the first of its arguments that is defined.
 */
@FunctionParameter(isVarArg = true, name = "value")
public class CoalesceFunction extends BaseFunction {
    @Override
    public EvaluationValue evaluate(Expression evaluator, Token descriptor, EvaluationValue... values) {
        for (EvaluationValue value : values) {
            if (!value.isNullValue()) {
                return value;
            }
        }
        // Reached when every argument is null, and also when the values array is empty.
        return EvaluationValue.NULL_VALUE;
    }
}
