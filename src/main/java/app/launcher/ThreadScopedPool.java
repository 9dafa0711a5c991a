/*
 * Holds one ThreadLocal shared by all instances, plus a buffer, a pool made by LazyFactory, and a
 * frame-callback task for each instance.
 */
package app.launcher;

public final class ThreadScopedPool {
    public static final ThreadScopedPoolCompanion Companion = new ThreadScopedPoolCompanion();
    public static final ThreadLocal threadLocal = new ThreadLocal();
    public final AnimationGroup buffer = new AnimationGroup();
    public final Object pool = LazyFactory.create(3, new ProviderFactory2(0));
    /**
     * The task receives this during construction; because it is the last field, the earlier fields
     * are already set when it is built.
     */
    public final FrameCallbackTask scope = new FrameCallbackTask(0, this);
}
