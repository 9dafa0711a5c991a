package app.launcher;

@Alias(name = "value")
public class EpochMillisFunction extends BaseFunction {
    @Override
    public Value evaluate(Evaluator evaluator, EvaluationContext context, Value... valueArr) {
        // Uses only the first argument, so an empty argument list throws
        // ArrayIndexOutOfBoundsException. Precision below one millisecond is dropped.
        return evaluator.fromEpochMillis(valueArr[0].getInstant().toEpochMilli());
    }
}
