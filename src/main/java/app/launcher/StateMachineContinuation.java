/*
 * Continuation for IconLoader.Companion.loadIconWithBadge. Its public fields hold that function's
 * suspended values and its label, and resuming re-enters the function with this continuation.
 */
package app.launcher;

public final class StateMachineContinuation extends Continuation2 {
    public final IconLoader owner;
    public ActivityInfo2 request;
    public Object result;
    public IconTarget receiver;
    public IconCache2 cache;
    public int label;
    public IconLoader loader;
    public int position;
    public boolean ready;

    public StateMachineContinuation(IconLoader iconLoader, Continuation2 continuation) {
        super(continuation);
        this.owner = iconLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value in result before re-entering the loader.
        this.result = obj;
        // Sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // The other parameters are passed as null, 0 and false, with this continuation last.
        return IconLoader.Companion.loadIconWithBadge(this.owner, null, null, 0, false, this);
    }
}
