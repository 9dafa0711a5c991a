package app.launcher;

import com.ezylang.evalex.functions.FunctionParameter;

import java.math.BigDecimal;

@FunctionParameter(name = "value")
public class TanFunction extends BaseFunction {

  @Override
  public Value evaluate(Evaluator evaluator, Token functionToken, Value... parameterValues) {
    BigDecimal value = parameterValues[0].getNumberValue();
    // The argument is read as degrees, and converting to double can lose BigDecimal precision.
    return evaluator.createValue(Math.tan(Math.toRadians(value.doubleValue())));
  }
}
