/*
 * Holds resume state for a suspending call on WallpaperLauncher and, when resumed, re-enters
 * owner.getActivityRef with itself.
 */
package app.launcher;

public final class SuspendContinuation25 extends Continuation2 {

    public final WallpaperLauncher owner;

    public int label;

    public Object result;

    public SuspendContinuation25(WallpaperLauncher owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entry and keeps the lower bits.
        label |= Integer.MIN_VALUE;
        return owner.getActivityRef(this);
    }
}
