/*
 * Merges a newly supplied WorkSpec with the stored original and writes the result back. run builds
 * the merged spec and lets the schedulers wrap it. It updates that spec's row in one transaction,
 * then deletes the tags for workSpecId in a second transaction and inserts tagSet. When
 * resetSchedule is false, it finally clears the scheduled mark and the progress row. Each step
 * depends on the previous one having committed.
 */
package app.launcher;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.model.WorkSpecDao_Impl;
import androidx.work.impl.model.WorkTagDao;
import androidx.work.impl.model.WorkTagDao_Impl;
import androidx.work.impl.utils.EnqueueUtilsKt;

import java.util.List;
import java.util.Set;

// Persists an updated work spec and replaces its tags.
public final class EnqueueRunnable implements Runnable {
  /**
   * Source of both DAOs and of the progress DAO used at the end of run.
   */
  public final WorkDatabase database;
  /**
   * Supplies state, run attempts, backoff, enqueue time, period count and stop reason to the
   * merged spec.
   */
  public final WorkSpec originalWorkSpec;
  public final WorkSpec workSpec;
  /**
   * Given to wrapWorkSpecIfNeeded, which may return a different spec to persist depending on these
   * schedulers.
   */
  public final List schedulers;
  /**
   * Keys the tag, schedule and progress rows; the row update itself is keyed by the spec's own id.
   */
  public final String workSpecId;
  public final Set tagSet;
  public final boolean resetSchedule;

  public EnqueueRunnable(WorkDatabase database, WorkSpec originalWorkSpec, WorkSpec workSpec, List schedulers, String workSpecId, Set tagSet, boolean resetSchedule) {
    this.database = database;
    this.originalWorkSpec = originalWorkSpec;
    this.workSpec = workSpec;
    this.schedulers = schedulers;
    this.workSpecId = workSpecId;
    this.tagSet = tagSet;
    this.resetSchedule = resetSchedule;
  }

  @Override
  public final void run() {
    WorkSpecDao workSpecDao = database.workSpecDao();

      WorkTagDao workTagDao = database.workTagDao();
    WorkSpec requestSpec = this.originalWorkSpec;
    WorkInfo.State newState = requestSpec.state;
    // Keeps workSpec's content but takes state, backoff, reason, enqueue time and period count
    // from the original, and keeps the original's run attempt count, e.g. 2 stays 2.
    WorkSpec newWorkSpec = this.workSpec.copy(
        this.workSpec.id,
        newState,
        this.workSpec.workerClassName, this.workSpec.inputMergerClassName, this.workSpec.input, this.workSpec.output,
        this.workSpec.initialDelay, this.workSpec.intervalDuration, this.workSpec.flexDuration, this.workSpec.constraints,
        requestSpec.runAttemptCount,
        this.originalWorkSpec.backoffPolicy,
        this.originalWorkSpec.backoffDelayDuration,
        this.originalWorkSpec.lastEnqueueTime, this.workSpec.minimumRetentionDuration, this.workSpec.scheduleRequestedAt, this.workSpec.expedited, this.workSpec.outOfQuotaPolicy,
        this.originalWorkSpec.getPeriodCount(),
        this.workSpec.getGeneration(), this.workSpec.getNextScheduleTimeOverride(), this.workSpec.getNextScheduleTimeOverrideGeneration(),
        this.originalWorkSpec.getStopReason(),
        this.workSpec.getTraceTag());

    // Applies only when the new spec's period count is 1. The enqueue time then comes from
    // workSpec, and the copied count goes up by one, so an original count of 4 becomes 5.
    if (this.workSpec.getPeriodCount() == 1) {
      newWorkSpec.lastEnqueueTime = this.workSpec.lastEnqueueTime;
      newWorkSpec.setPeriodCount(newWorkSpec.getPeriodCount() + 1);
    }

    WorkSpec workSpecToPersist = EnqueueUtilsKt.wrapWorkSpecIfNeeded(this.schedulers, newWorkSpec);
    // The Room database and the update adapter are read from the generated DAO's private fields
    // and used directly, bypassing the DAO's public update method.
    androidx.room.RoomDatabase db = LibraryInternals.get(workSpecDao, WorkSpecDao_Impl.class, "__db");
      db.assertNotSuspendingTransaction();
        db.beginTransaction();
    try {
      EntityDeletionOrUpdateAdapter helper = LibraryInternals.get(workSpecDao, WorkSpecDao_Impl.class, "__updateAdapterOfWorkSpec");
      SupportSQLiteStatement acquire = helper.acquire();
      try {
        // bind fills the statement's parameters from workSpecToPersist; executeUpdateDelete then
        // updates the row that matches them.
        LibraryInternals.call(helper, EntityDeletionOrUpdateAdapter.class, "bind", new Class<?>[]{SupportSQLiteStatement.class, Object.class}, acquire, workSpecToPersist);
        acquire.executeUpdateDelete();
      } finally {
        // Released in finally, so the shared statement goes back to the adapter even when the
        // update throws.
        helper.release(acquire);
      }
      // Without this call, endTransaction rolls the update back.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }

    // The delete statement is bound before its transaction opens and is released only after the
    // transaction ends, the reverse nesting of the update above.
    androidx.room.RoomDatabase db2 = LibraryInternals.get(workTagDao, WorkTagDao_Impl.class, "__db");
      SharedSQLiteStatement helper2 = LibraryInternals.get(workTagDao, WorkTagDao_Impl.class, "__preparedStmtOfDeleteByWorkSpecId");
    db2.assertNotSuspendingTransaction();
      SupportSQLiteStatement acquire2 = helper2.acquire();
        acquire2.bindString(1, this.workSpecId);
    try {
      db2.beginTransaction();
      try {
        acquire2.executeUpdateDelete();
        db2.setTransactionSuccessful();
      } finally {
        db2.endTransaction();
      }
    } finally {
      helper2.release(acquire2);
    }

    // Runs after the delete has committed, so the stored tags for workSpecId end up matching
    // tagSet.
    workTagDao.insertTags(this.workSpecId, this.tagSet);

    // Only when resetSchedule is false: the spec is marked unscheduled and this id's progress row is
    // deleted.
    if (!this.resetSchedule) {
      workSpecDao.markWorkSpecScheduled(this.workSpecId, WorkSpec.SCHEDULE_NOT_REQUESTED_YET);
      database.workProgressDao().delete(this.workSpecId);
    }
  }
}
