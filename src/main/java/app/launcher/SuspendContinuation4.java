/*
 * Continuation state for a suspended resolveShortcutItem call on a PinnedShortcutManager. On
 * resume it stores the result, sets the label's sign bit, then calls that method again with null
 * arguments and itself as the continuation.
 */
package app.launcher;

public final class SuspendContinuation4 extends Continuation2 {
    public FeedItem item;

    public Object result;
    public int label;
    public final PinnedShortcutManager outer;

    public SuspendContinuation4(PinnedShortcutManager session, Continuation2 continuation) {
        super(continuation);
        outer = session;
    }

    @Override
    public final Object invokeSuspend(Object resultObj) {
        result = resultObj;
        // The sign bit marks this continuation as resumed.
        label |= Integer.MIN_VALUE;
        return outer.resolveShortcutItem(null, null, this);
    }
}
