/*
 * Continuation for DefaultLauncherController.checkAndNotify. Resuming it stores the incoming
 * result and sets the label's sign bit. It then calls checkAndNotify again with null, false and
 * this object, and returns what that call returns.
 */
package app.launcher;

import android.view.View;

public final class DefaultLauncherContinuation extends Continuation2 {
    public boolean dispatched;
    public boolean fromView;
    public int label;
    public Object result;
    public View view;
    public final DefaultLauncherController owner;

    public DefaultLauncherContinuation(DefaultLauncherController defaultLauncherController, Continuation2 continuation) {
        super(continuation);
        this.owner = defaultLauncherController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkAndNotify(null, false, this);
    }
}
