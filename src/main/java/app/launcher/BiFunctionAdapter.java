/*
 * Adapts a ProfileTypeResolver to the raw BiFunction interface: apply passes both arguments to
 * resolve and casts the result to ProfileType.
 */
package app.launcher;


import java.util.function.BiFunction;
import java.util.function.Function;

public final class BiFunctionAdapter implements BiFunction {
    public final ProfileTypeResolver function;

    public BiFunctionAdapter(ProfileTypeResolver function) {
        this.function = function;
    }

    /**
     * Uses the interface default, which feeds this adapter's result into the given function.
     */
    public BiFunction andThen(Function function) {
        return BiFunction.super.andThen(function);
    }

    @Override
    public final Object apply(Object first, Object second) {
        return (ProfileType) this.function.resolve(first, second);
    }

}
