package app.launcher;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's Function1, under the name the database query blocks implement: DBUtil.performBlocking
 * runs it with the open SqlConnection.
 */
public interface QueryFunction extends Function1 {
}
