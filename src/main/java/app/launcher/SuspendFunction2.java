/*
 * Two-argument Kotlin function type whose second argument is a continuation.
 */
package app.launcher;

public interface SuspendFunction2 extends kotlin.jvm.functions.Function2 {
    Object invoke(Object value, Object continuation);
}
