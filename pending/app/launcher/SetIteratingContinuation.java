/*
 * Keeps the suspended locals of FolderScanner.resolveComponents, namely an iterator, the set it
 * walks, an index and an IntPair, so the loop can carry on after a suspension. invokeSuspend
 * records the result and re-enters resolveComponents with null arguments and this frame.
 */
package app.launcher;

import java.util.Iterator;
import java.util.Set;

public final class SetIteratingContinuation extends Continuation2 {
    public Iterator iterator;
    public int label;
    public Object result;
    public IntPair variant;
    public Set modulesList;
    public int i;
    public final FolderScanner owner;

    public SetIteratingContinuation(FolderScanner hyperlinkResolver, Continuation2 jointBillingClient) {
        super(jointBillingClient);
        this.owner = hyperlinkResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = obj;
        this.result = obj2;
        this.label |= Integer.MIN_VALUE;
        return FolderScanner.resolveComponents(this.owner, null, null, this);
    }
}
