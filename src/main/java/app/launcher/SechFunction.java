/*
 * Adds a one-argument hyperbolic secant, sech(x) = 1 / cosh(x), to EvalEx expressions, and zero is
 * accepted as the argument.
 */
package app.launcher;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.parser.Token;
import com.ezylang.evalex.functions.FunctionParameter;

@FunctionParameter(
   nonZero = false,
   name = "value"
)
public class SechFunction extends BaseFunction {
   @Override
   public EvaluationValue evaluate(Expression evaluator, Token context, EvaluationValue... args) {
      // Example: x = 0 gives 1 / 1 = 1. For very large |x|, cosh overflows to infinity and the
      // result is 0.0.
      return evaluator.convertDoubleValue(1.0D / Math.cosh(args[0].getNumberValue().doubleValue()));
   }
}
