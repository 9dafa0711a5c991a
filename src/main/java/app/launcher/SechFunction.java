package app.launcher;

/**
 * Hyperbolic secant, sech(x) = 1/cosh(x); for example sech(0) = 1.
 */
@FunctionInfo(
   nonZero = true,
   name = "value"
)
public class SechFunction extends BaseFunction {
   @Override
   public Value evaluate(Evaluator evaluator, EvalContext context, Value... args) {
      // cosh is at least 1, so the result lies in (0, 1] and never divides by zero; large inputs
      // round to 0.
      return evaluator.createNumber(1.0D / Math.cosh(args[0].getNumber().doubleValue()));
   }
}
