package app.launcher;

@ParameterSpec(name = "value", nonNegative = true, nonZero = true)
public class LogFunction extends BaseFunction {
    @Override
    public Value evaluate(Evaluator evaluator, SourceToken token, Value... values) {
        // Natural log: zero would give -Infinity, and negatives give NaN.
        return evaluator.toValue(Math.log(values[0].getNumber().doubleValue()));
    }
}
