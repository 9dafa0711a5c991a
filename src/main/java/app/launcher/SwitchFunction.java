/*
 * Expression function SWITCH(expression, value1, result1, ...) that returns the result paired with
 * the first value equal to the expression. A trailing unpaired argument acts as the default, and
 * NULL_VALUE is returned when nothing matches and there is no default. Result arguments are lazy,
 * so only the chosen one is evaluated.
 */
package app.launcher;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.parser.Token;
import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.functions.FunctionParameters;

import com.ezylang.evalex.EvaluationException;

@FunctionParameters({@FunctionParameter(name="expression"), @FunctionParameter(name="value1"),
        @FunctionParameter(isLazy=true,name="result1"), @FunctionParameter(isLazy=true,isVarArg=true,name="additionalValues")})
public class SwitchFunction extends BaseFunction {
    // Lazy parameters arrive as unevaluated expression nodes; this evaluates such a node and
    // returns any other value unchanged.
    private EvaluationValue evaluateArgument(Expression evaluator, EvaluationValue value) throws EvaluationException {
        if (value.isExpressionNode()) {
            return evaluator.evaluateSubtree(value.getExpressionNode());
        }
        return value;
    }

    @Override
    public EvaluationValue evaluate(Expression evaluator, Token token, EvaluationValue... valueArr) throws EvaluationException {
        // Stays NULL_VALUE unless a match or a default is found; for example, SWITCH(2, 1, "a")
        // returns null.
        EvaluationValue result = EvaluationValue.NULL_VALUE;
        EvaluationValue value = valueArr[0];
        int i = 1;
        // After the first argument come value/result pairs; a trailing unpaired argument is the default.
        while (i < valueArr.length) {
            if (i + 1 >= valueArr.length) {
                result = valueArr[i];
                i++;
            } else if (value.equals(evaluateArgument(evaluator, valueArr[i]))) {
                i++;
                result = valueArr[i];
                break;
            } else {
                i += 2;
            }
        }
        // Evaluating only the chosen result means the other lazy results never run.
        return evaluateArgument(evaluator, result);
    }
}
