package app.launcher;

import androidx.work.impl.model.WorkSpec;

/**
 * A work scheduler that SchedulerHelper hands work entries to. Eligible schedulers (those with
 * limited slots) get the batch picked for them; the others get the entries that have become
 * obsolete for the limited ones.
 */
public interface SchedulerCallback {

    boolean isEligible();

    void onEntries(WorkSpec... entries);
}
