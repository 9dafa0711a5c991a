package app.launcher;

/**
 * Two-argument suspend call: the value plus the continuation that receives the result.
 */
public interface SuspendFunction2 {
    Object invoke(Object value, CoroutineContinuation continuation);
}
