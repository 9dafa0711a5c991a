/*
 * Holds the working state of a suspended AssistantIconController.collectSuggestions call. When
 * resumed, it records the result and calls collectSuggestions again, passing itself as the
 * continuation.
 */
package app.launcher;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/* Continuation of the suspending AssistantIconController.collectSuggestions call */
public final class ResumeContinuation16 extends Continuation2 {
    public AppEntry state;
    public List items;
    public Iterator iterator;
    public FolderScanner source;
    public Map map;
    public int index;
    public int flags;
    public Object result;

    public final AssistantIconController owner;

    public ResumeContinuation16(AssistantIconController controller, Continuation2 continuation) {
        super(continuation);

        this.owner = controller;
    }

    @Override
    public final Object invokeSuspend(Object resume) {
        this.result = resume;
        // Sets the sign bit of flags before re-entering. Other bits are kept.
        this.flags |= Integer.MIN_VALUE;
        // null is passed as the first argument, and this continuation supplies the saved state.
        return this.owner.collectSuggestions(null, this);
    }
}
