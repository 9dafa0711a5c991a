package app.launcher;

import com.ezylang.evalex.EvaluationException;

@ParameterList({@ParameterSpec(name="expression"), @ParameterSpec(name="value1"),
        @ParameterSpec(isLazy=true,name="result1"), @ParameterSpec(isLazy=true,isVarArg=true,name="additionalValues")})
public class SwitchFunction extends BaseFunction {
    private Value evaluateArgument(Evaluator evaluator, Value value) throws EvaluationException {
        if (value.isExpressionNode()) {
            return evaluator.evaluateSubtree(value.getExpressionNode());
        }
        return value;
    }

    @Override
    public Value evaluate(Evaluator evaluator, Token token, Value... valueArr) throws EvaluationException {
        Value result = Value.NULL_VALUE;
        Value value = valueArr[0];
        // Example: (x, 1, a, 2, b, c) returns a when x equals 1, b when it equals 2, and c
        // otherwise. With no default and no match, the result is NULL_VALUE.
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
        return evaluateArgument(evaluator, result);
    }
}
