/*
 * Keeps the iterator, key, count and set of a suspended FolderScanner.expandPaths call alive
 * between resumptions; invokeSuspend stores the result, sets the sign bit of label and re-enters
 * expandPaths with this continuation.
 */
package app.launcher;

import java.util.Iterator;
import java.util.Set;

public final class IteratorContinuation3 extends Continuation2 {

    public int label;
    public Object result;
    public Iterator iterator;
    public String key;
    public int count;
    public Set set;
    public final FolderScanner outer;

    public IteratorContinuation3(FolderScanner $receiver, Continuation2 $continue) {
        super($continue);
        this.outer = $receiver;
    }

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return outer.expandPaths(null, null, this);
	}

}
