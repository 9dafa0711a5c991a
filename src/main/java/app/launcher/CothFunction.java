/*
 * An expression function that returns the hyperbolic cotangent, 1 / tanh(x), of its single numeric
 * argument.
 */
package app.launcher;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.parser.Token;

import com.ezylang.evalex.functions.FunctionParameter;

@FunctionParameter(name = "value", nonZero = true)
public class CothFunction extends BaseFunction {

	@Override
	public EvaluationValue evaluate(Expression evaluator, Token scope, EvaluationValue... args) {
		// With x = 1, tanh is about 0.7616, so the result is about 1.313; nonZero on the parameter
		// rejects x = 0.
		return evaluator.convertDoubleValue(1 / Math.tanh(args[0].getNumberValue().doubleValue()));
	}

}
