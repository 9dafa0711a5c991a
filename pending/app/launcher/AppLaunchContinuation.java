package app.launcher;

/**
 * Keeps the locals and label of a suspended isPrivateSpaceHidden call so it can continue after
 * resuming.
 */
public final class AppLaunchContinuation extends SuspendContinuation {

    public AppEntry appEntry;
    public String name;
    public Object result;
    public final AppLaunchController controller;
    public int label;

    public AppLaunchContinuation(AppLaunchController appLaunchController, SuspendContinuation e) {
        super(e);
        this.controller = appLaunchController;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        // Sign bit marks the call as resumed.
        this.label |= Integer.MIN_VALUE;
        // Null arguments are passed because the saved state comes from this continuation.
        return AppLaunchController.isPrivateSpaceHidden(this.controller, null, null, this);
    }
}
