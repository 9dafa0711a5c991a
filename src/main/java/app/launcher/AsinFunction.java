/*
 * Provides an asin function for EvalEx expressions. It takes one numeric argument, rejects values
 * outside [-1, 1] with an EvaluationException tied to the call's token, and returns the result in
 * degrees.
 */
package app.launcher;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.parser.Token;

import com.ezylang.evalex.functions.FunctionParameter;

import com.ezylang.evalex.EvaluationException;

import java.math.BigDecimal;

@FunctionParameter(name = "value")
public class AsinFunction extends BaseFunction {

  @Override
  public EvaluationValue evaluate(Expression evaluator, Token functionToken, EvaluationValue... parameterValues)
      throws EvaluationException {
    BigDecimal value = parameterValues[0].getNumberValue();
    // The range is checked on the exact BigDecimal before converting to double, so
    // 1.0000000000000000001 is rejected even though as a double it would round to 1.
    if (value.compareTo(BigDecimal.ONE) > 0) {
      throw new EvaluationException(functionToken, "Illegal asin(x) for x > 1: x = " + value);
    }
    if (value.compareTo(MINUS_ONE) < 0) {
      throw new EvaluationException(functionToken, "Illegal asin(x) for x < -1: x = " + value);
    }
    // Math.asin returns radians, so asin(0.5) becomes about 30 after conversion to degrees.
    return evaluator.convertDoubleValue(Math.toDegrees(Math.asin(value.doubleValue())));
  }
}
