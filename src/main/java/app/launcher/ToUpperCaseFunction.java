package app.launcher;

@FunctionInfo(
        name = "value"
)
public class ToUpperCaseFunction extends BaseFunction {
    @Override
    public EvalValue call(Evaluator evaluator, Token token, EvalValue... args) {
        // Throws when called with no arguments; case mapping follows the JVM default locale.
        return evaluator.valueOf(args[0].asString().toUpperCase());
    }
}
