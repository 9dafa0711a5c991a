/*
 * An EvalEx function that returns the factorial of its single "base" argument, multiplying
 * BigDecimals from 1 up to it and rounding each product with the expression's MathContext.
 */
package app.launcher;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.parser.Token;

import com.ezylang.evalex.functions.FunctionParameter;

import java.math.BigDecimal;

@FunctionParameter(name = "base")
public class FactorialFunction extends BaseFunction {

    @Override
    public EvaluationValue evaluate(Expression ev, Token env, EvaluationValue... params) {
        BigDecimal bDec = BigDecimal.ONE;
        // The argument is truncated by intValue, so 3.7 gives 3! = 6, and zero or a negative
        // number skips the loop and yields 1.
        for (int i = 1, limit = params[0].getNumberValue().intValue(); i <= limit; i++) {
            bDec = bDec.multiply(new BigDecimal(i, ev.getConfiguration().getMathContext()),ev.getConfiguration().getMathContext());
        }
        return ev.convertValue(bDec);
    }
    
}
