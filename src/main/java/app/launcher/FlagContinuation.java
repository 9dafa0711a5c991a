/*
 * Continuation frame for DefaultLauncherManager.updateDefaultState. On resume it records the
 * result, sets the top bit of label, and re-enters updateDefaultState with false and this frame.
 */
package app.launcher;

public final class FlagContinuation extends Continuation2 {
    public Object result;
    public int label;
    public boolean enabled;
    public boolean flag;
    public final DefaultLauncherManager manager;

    public FlagContinuation(DefaultLauncherManager defaultLauncherManager, Continuation2 continuation) {
        super(continuation);
        this.manager = defaultLauncherManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.manager.updateDefaultState(false, this);
    }
}
