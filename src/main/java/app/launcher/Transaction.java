package app.launcher;

import kotlin.jvm.functions.Function1;

/** A body run on a database connection (Room's connection block): invoke hands the connection to run. */
public interface Transaction extends Function1 {
    Object run(Object connection);

    @Override
    default Object invoke(Object connection) {
        return run(connection);
    }
}
