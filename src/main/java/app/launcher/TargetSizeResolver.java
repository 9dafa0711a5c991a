package app.launcher;

/**
 * Resolves the size an image request loads at (ViewTargetSizeResolver: the target view's measured
 * size); suspends, through the continuation, until the size is known.
 */
public interface TargetSizeResolver {
    Object resolveSize(SuspendIntContinuation continuation);
}
