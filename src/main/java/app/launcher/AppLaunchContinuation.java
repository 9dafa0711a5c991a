/*
 * Holds the state of a suspended AppLaunchController.isPrivateSpaceHidden call, with appEntry and
 * name kept beside result and label. On resume it stores the result, flags label and calls the
 * controller again with this continuation.
 */
package app.launcher;

public final class AppLaunchContinuation extends Continuation2 {

    public AppEntry appEntry;
    public String name;
    public Object result;
    public final AppLaunchController controller;
    public int label;

    public AppLaunchContinuation(AppLaunchController appLaunchController, kotlin.coroutines.Continuation e) {
        super(e);
        this.controller = appLaunchController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.controller.isPrivateSpaceHidden(null, null, this);
    }
}
