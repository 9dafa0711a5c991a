/*
 * Provides a tan function for EvalEx that reads its single argument as degrees: tan(45) becomes
 * π/4 radians and yields about 1. No range check is made, so inputs near 90 give very large
 * results.
 */
package app.launcher;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.parser.Token;

import com.ezylang.evalex.functions.FunctionParameter;

import java.math.BigDecimal;

@FunctionParameter(name = "value")
public class TanFunction extends BaseFunction {

  @Override
  public EvaluationValue evaluate(Expression evaluator, Token functionToken, EvaluationValue... parameterValues) {
    BigDecimal value = parameterValues[0].getNumberValue();
    return evaluator.convertDoubleValue(Math.tan(Math.toRadians(value.doubleValue())));
  }
}
