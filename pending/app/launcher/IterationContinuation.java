/*
 * Saved state for resuming DialogHelpers.sortEntries over a LaunchDao: the result, a label, the
 * sort state, an iterator and a dao kept between steps.
 */
package app.launcher;

import java.util.Iterator;

public final class IterationContinuation extends Continuation2 {
    public int label;
    public LaunchSortState L$0;
    public Iterator L$1;
    public LaunchDao L$2;
    public Object result;
    public final LaunchDao owner;

    public IterationContinuation(LaunchDao launchDao, Continuation2 $completion) {
        super($completion);
        this.owner = launchDao;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit on label marks a resumption; sortEntries gets the owning dao, a null middle
        // argument and this object.
        this.label |= Integer.MIN_VALUE;
        return DialogHelpers.sortEntries(this.owner, null, this);
    }
}
