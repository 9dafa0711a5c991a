/*
 * Reads work entries from the database between the uEBPBbRY7Di62zKRl and mYwBOPf1jMXxKEqIXE calls
 * and stamps the scheduled ones with the current time. It then hands them out by eligibility:
 * schedulers whose isEligible is true get the batch plus any running entries, and the rest get the
 * obsolete entries.
 */
package app.launcher;

import android.os.Build;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.List;

/** Hands entries read from the work database to the given schedulers. */
public abstract class SchedulerHelper {
    public static final int SCHEDULER_ID;

    static {
        SCHEDULER_ID = 0;
        Diagnostics.createWorkTag("Schedulers");
    }

    /**
     * A null or empty scheduler list returns before the database is touched.
     */
    public static void scheduleWork(ExecutorHolder classInfo, WorkDatabase db, List list) {
        List list2;
        if (list == null || list.size() == 0) {
            return;
        }

        ScopeHolder scopeHolder = db.Kukhtn06AM();
        // The matching mYwBOPf1jMXxKEqIXE call sits in the finally block, so it runs even if a
        // read throws, and OUyqXsJLhGMtH is reached only when every read succeeds.
        db.uEBPBbRY7Di62zKRl();

        List list3;
        List list4;
        try {
            // From API 24 on, running entries are read and stamped too; below that they stay null
            // and are skipped.
            if (Build.VERSION.SDK_INT >= 24) {
                list3 = scopeHolder.getRunningEntries();
                updateLastScheduled(scopeHolder, classInfo.semaphore, (ArrayList) list3);
            } else {
                list3 = null;
            }

            // The batch is capped by classInfo.batchSize and stamped before any scheduler sees it.
            ArrayList arrayList = scopeHolder.getBatch(classInfo.batchSize);
            list2 = arrayList;
            updateLastScheduled(scopeHolder, classInfo.semaphore, arrayList);
            if (list3 != null) {
                // list2 is the batch list itself, so running entries are appended to it; a batch
                // of 3 with 2 running gives each eligible scheduler 5 entries.
                list2.addAll(list3);
            }
            list4 = scopeHolder.getObsolete();
            db.OUyqXsJLhGMtH();
        } finally {
            db.mYwBOPf1jMXxKEqIXE();
        }

        if (list2.size() > 0) {
            WorkSpec[] entries = new WorkSpec[list2.size()];
            entries = (WorkSpec[]) list2.toArray(entries);

            for (Object callback : list) {
                SchedulerCallback scheduler = (SchedulerCallback) callback;
                if (scheduler.isEligible()) {
                    scheduler.onEntries(entries);
                }
            }
        }

        // Obsolete entries go only to schedulers whose isEligible returns false.
        if (list4.size() > 0) {
            WorkSpec[] entries = new WorkSpec[list4.size()];
            entries = (WorkSpec[]) list4.toArray(entries);

            for (Object callback : list) {
                SchedulerCallback scheduler = (SchedulerCallback) callback;
                if (!scheduler.isEligible()) {
                    scheduler.onEntries(entries);
                }
            }
        }
    }

    public static void updateLastScheduled(ScopeHolder scopeHolder, LocaleResolver localeResolver, ArrayList arrayList) {
        if (arrayList.size() > 0) {
            // One timestamp is shared by every entry stamped in a single call.
            long currentTimeMillis = System.currentTimeMillis();

            for (Object save : arrayList) {
                scopeHolder.setLastScheduled(((WorkSpec) save).id, currentTimeMillis);
            }
        }
    }
}
