/*
 * Adds a right-associative power operator for EvalEx that works on BigDecimal values. It splits
 * the exponent into whole and fractional parts. The whole part uses BigDecimal.pow under the
 * configured MathContext, and the fractional part uses Math.pow in double precision. A negative
 * exponent is handled by taking the reciprocal at the end.
 */
package app.launcher;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.parser.Token;
import com.ezylang.evalex.operators.InfixOperator;
import com.ezylang.evalex.config.ExpressionConfiguration;

import com.ezylang.evalex.EvaluationException;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

@InfixOperator(leftAssociative = false, precedence = 40)
public class PowerOperator extends BaseOperator {
    @Override
    public int getPrecedence(ExpressionConfiguration operator) {
        // The precedence comes from the expression configuration, not the fixed annotation value.
        return operator.getPowerOfPrecedence();
    }

    @Override
    public EvaluationValue evaluate(Expression expressionEvaluator, Token operatorNode, EvaluationValue... operands) throws EvaluationException {
        EvaluationValue operand1 = operands[0];
        EvaluationValue operand2 = operands[1];
        if (!operand1.isNumberValue() || !operand2.isNumberValue()) {
            throw EvaluationException.ofUnsupportedDataTypeInOperation(operatorNode);
        }
        MathContext myMathContext = expressionEvaluator.getConfiguration().getMathContext();
        BigDecimal base = operand1.getNumberValue();
        BigDecimal power = operand2.getNumberValue();
        // Multiplying by the signum gives the absolute value of the exponent.
        BigDecimal exponent = power.multiply(new BigDecimal(power.signum()));
        BigDecimal remainder = exponent.remainder(BigDecimal.ONE);
        // For example, 2 to the power -2.5: the whole part is 2 and the remainder is 0.5, giving 4
        // × 1.41421… ≈ 5.65685. intValueExact throws when the whole part exceeds the int range.
        BigDecimal bigDecimalMultiply = base.pow(exponent.subtract(remainder).intValueExact(), myMathContext).multiply(BigDecimal.valueOf(Math.pow(base.doubleValue(), remainder.doubleValue())), myMathContext);
        // The reciprocal is taken to the configured precision with HALF_UP; here 1 / 5.65685 ≈
        // 0.17678.
        if (power.signum() == -1) {
            bigDecimalMultiply = BigDecimal.ONE.divide(bigDecimalMultiply, myMathContext.getPrecision(), RoundingMode.HALF_UP);
        }
        return expressionEvaluator.convertValue(bigDecimalMultiply);
    }
}
