/*
 * Evaluation function returning the inverse cotangent of its one numeric argument, in radians,
 * strictly between zero and pi.
 */
package app.launcher;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.parser.Token;

import com.ezylang.evalex.functions.FunctionParameter;

@FunctionParameter(name = "value", nonZero = true)
public class ArcCotFunction extends BaseFunction {
    // arccot(x) = pi/2 - atan(x)
    @Override
    public EvaluationValue evaluate(Expression ev, Token call, EvaluationValue... args) {
        // The argument is declared non-zero; for 1 the result is pi/2 - pi/4 = pi/4, about 0.785.
        return ev.convertDoubleValue(Math.PI / 2 - Math.atan(args[0].getNumberValue().doubleValue()));
    }
}
