/*
 * Holds the saved locals and resume value of a suspended FolderScanner.collectFolders call, which
 * re-enters collectFolders with this object.
 */
package app.launcher;

import java.util.Set;

/**
 * Continuation state for a suspending call of FolderScanner.collectFolders.
 */
public final class CollectionContinuation extends Continuation2 {
    public final FolderScanner source;
    public Object pending;
    public int resumeState;
    public Set seen;

    public CollectionContinuation(FolderScanner scanner, Continuation2 continuation) {
        super(continuation);
        this.source = scanner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pending = obj;
        // Sets the sign bit of resumeState while keeping its lower bits, before collectFolders is
        // called again with a null second argument.
        this.resumeState |= Integer.MIN_VALUE;
        return FolderScanner.collectFolders(this.source, null, this);
    }
}
