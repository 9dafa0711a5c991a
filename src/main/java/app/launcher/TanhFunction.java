/*
 * Adds a one-argument tanh function to EvalEx. The numeric argument becomes a double, goes through
 * Math.tanh, and is wrapped again by the expression.
 */
package app.launcher;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.parser.Token;

import com.ezylang.evalex.functions.FunctionParameter;

@FunctionParameter(
        name = "value"
)
public class TanhFunction extends BaseFunction {
   @Override
   public EvaluationValue evaluate(Expression e, Token scope, EvaluationValue... args) {
      return e.convertDoubleValue(Math.tanh(args[0].getNumberValue().doubleValue()));
   }
}
