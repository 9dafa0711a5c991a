package app.launcher;

/**
 * Function that returns the first of its arguments that is defined.
 */
@VarArgs(isVarArg = true, name = "value")
public class CoalesceFunction extends BaseFunction {
    @Override
    public EvalValue firstDefined(Evaluator evaluator,
                                  ItemDescriptor descriptor,
                                  EvalValue... values) {
        // Arguments are checked in order. With no arguments, or all undefined, the result is
        // EvalValue.config.
        for (EvalValue value : values) {
            if (!value.isUndefined()) {
                return value;
            }
        }
        return EvalValue.config;
    }
}
