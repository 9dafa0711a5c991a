/*
 * Keeps the state of a suspended VotingPresenter.buildVotableList call between resumptions: its
 * iterator, pending and processed item sets, index and step label.
 */
package app.launcher;

import java.util.Iterator;
import java.util.Set;

public final class IteratorContinuation2 extends Continuation2 {
    public Iterator iterator;
    public int label;
    public Object result;
    public final VotingPresenter presenter;
    public Set pendingItems;
    public Set processedItems;
    public int index;

    public IteratorContinuation2(VotingPresenter votingPresenter, Continuation2 continuation2) {
        super(continuation2);
        this.presenter = votingPresenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label, then re-enters buildVotableList with this same object so it
        // can read its saved fields.
        this.label |= Integer.MIN_VALUE;
        return VotingPresenter.buildVotableList(this.presenter, this);
    }
}
