package app.launcher;

import com.ezylang.evalex.functions.FunctionParameter;

@FunctionParameter(
        name = "value"
)
public class TanhFunction extends BaseFunction {
   @Override
   public Value evaluate(Evaluator e, Scope scope, Value... args) {
      // Reads only args[0]; an empty array throws. The result lies within [-1, 1].
      return e.createValue(Math.tanh(args[0].asNumber().doubleValue()));
   }
}
