/*
 * A continuation for owner.load. It saves the value it is resumed with and calls load again with
 * itself, so load can pick up from the stored state.
 */
package app.launcher;

public final class ResumeContinuation9 extends Continuation2 {
    public final PinnedShortcutManager owner;
    public int state;
    public AppEntry item;
    /**
     * This holds the resume value for load to read once it is re-entered.
     */
    public Object result;

    public ResumeContinuation9(PinnedShortcutManager owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        // Mark the continuation as resumed before re-entering the suspending call.
        this.state |= 0x80000000;
        return owner.load(null, this);
    }
}
