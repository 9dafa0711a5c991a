package app.launcher;

import kotlin.jvm.functions.Function1;

/**
 * One unit of database work run on a connection the database hands it (Room's block form):
 * execute gets the connection and gives the result.
 */
public interface DbTask extends Function1 {

    Object execute(Object connection);

    @Override
    default Object invoke(Object connection) {
        return execute(connection);
    }
}
