/*
 * Static holder for one Executor2 and one SwitchingExecutor, created at class load.
 */
package app.launcher;

public abstract class SharedInstances {
    public static final Executor2 LAZY_INSTANCE = new Executor2();
    public static final SwitchingExecutor SHARED_POOL = new SwitchingExecutor(5);
}
