package app.launcher;

@OperatorPrecedence
public class NotFunction extends AbstractFunction {
    @Override
    public Value evaluate(Evaluator evaluator, Scope scope, Value... args) {
        return evaluator.newBoolean(!args[0].asBoolean());
    }
}
