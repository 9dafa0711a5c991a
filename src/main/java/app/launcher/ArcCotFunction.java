package app.launcher;

import com.ezylang.evalex.functions.FunctionParameter;

@FunctionParameter(name = "value", nonZero = true)
public class ArcCotFunction extends BaseFunction {
    // arccot(x) = pi/2 - atan(x)
    @Override
    public Value evaluate(Evaluator ev, FunctionCall call, Value... args) {
        // Result lies in (0, pi); x = 1 gives pi/2 - pi/4 = pi/4.
        return ev.numberValue(Math.PI / 2 - Math.atan(args[0].asNumber().doubleValue()));
    }
}
