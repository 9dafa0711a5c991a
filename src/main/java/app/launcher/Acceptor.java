package app.launcher;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument action that FabAction implements: its accept is the function's
 * invoke, so the dialog host (showPrompt casts the builder to (DialogBuilder) -> Any?) and the row
 * reader (ContentQueries.forEachRow) run the same body.
 */
public interface Acceptor extends Function1 {
    Object accept(Object argument);

    @Override
    default Object invoke(Object argument) {
        return accept(argument);
    }
}
