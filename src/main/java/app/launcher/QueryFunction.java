package app.launcher;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's Function1, as the database query blocks implement it: DBUtil.performBlocking
 * runs it with the open SqlConnection.
 */
public interface QueryFunction extends Function1 {
}
