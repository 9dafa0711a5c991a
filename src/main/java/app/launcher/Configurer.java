package app.launcher;

import kotlin.jvm.functions.Function1;

/**
 * Sets up the dialog builder it is handed, as a dialog host runs it (a one-argument function over
 * the builder): invoke runs configure.
 */
public interface Configurer extends Function1<Object, Object> {
    Object configure(Object builder);

    @Override
    default Object invoke(Object builder) {
        return configure(builder);
    }
}
