package app.launcher;

import kotlin.jvm.functions.Function2;

/** A definition that always gives the one value it was made with (Koin's declare, androidContext). */
public final class ConstantDefinition implements Function2 {
    public final int kind;
    public final Object value;

    public ConstantDefinition(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return value;
    }
}
