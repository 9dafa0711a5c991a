package app.launcher;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import java.util.List;
import java.util.Set;

// Persists an updated work spec and replaces its tags.
public final class EnqueueRunnable implements Runnable {
  public final WorkDatabase database;
  public final Payload originalWorkSpec;
  public final Payload workSpec;
  public final List schedulers;
  public final String workSpecId;
  public final Set tagSet;
  public final boolean resetSchedule;

  public EnqueueRunnable(WorkDatabase database, Payload originalWorkSpec, Payload workSpec, List schedulers, String workSpecId, Set tagSet, boolean resetSchedule) {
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
    ScopeHolder workSpecDao = database.workSpecDao();

      BatchEventArgs workTagDao = database.workTagDao();
    Payload requestSpec = this.originalWorkSpec;
    int newState = requestSpec.state;
    // Keeps workSpec's content but takes state, backoff, reason, enqueue time and period count
    // from the original. Run attempts go up by one, e.g. 2 becomes 3.
    Payload newWorkSpec = Payload.copy(
        this.workSpec,
        null,
        newState,
        null,
        null,
        this.originalWorkSpec.backoffPolicy,
        this.originalWorkSpec.backoffDelayDuration,
        this.originalWorkSpec.reasonCode,
        requestSpec.runAttemptCount + 1,
        this.originalWorkSpec.lastEnqueueTime,
        this.originalWorkSpec.periodCount,
        12835837);

    // With periodCount 1, workSpec's enqueue time wins and the copied count rises by one.
    if (this.workSpec.periodCount == 1) {
      newWorkSpec.lastEnqueueTime = this.workSpec.lastEnqueueTime;
      newWorkSpec.periodCount += 1;
    }

    // Schedulers see the spec before it is written, so the stored row is their result.
    Payload workSpecToPersist = AnimatorConfig.schedule(this.schedulers, newWorkSpec);
    androidx.room.RoomDatabase db = (WorkDatabase_Impl) workSpecDao.database;
      db.assertNotSuspendingTransaction();
        db.beginTransaction();
    try {
      DatabaseHelper helper = (DatabaseHelper) workSpecDao.helper;
      SqliteStatementWrapper acquire = helper.acquireStatement();
      try {
        helper.updateWorkSpec(acquire, workSpecToPersist);
        acquire.executeUpdateDelete();
      } finally {
        helper.release(acquire);
      }
      db.setTransactionSuccessful();
    } finally {
      // Without setTransactionSuccessful the update is rolled back here.
      db.endTransaction();
    }

    androidx.room.RoomDatabase db2 = (WorkDatabase_Impl) workTagDao.environment;
      DatabaseHelper helper2 = (DatabaseHelper) workTagDao.helper;
    db2.assertNotSuspendingTransaction();
      SqliteStatementWrapper acquire2 = helper2.acquireStatement();
        acquire2.setState(this.workSpecId, 1);
    try {
      db2.beginTransaction();
      try {
        acquire2.executeUpdateDelete();
        db2.setTransactionSuccessful();
      } finally {
        db2.endTransaction();
      }
    } finally {
      // The statement is released even if the update or transaction fails.
      helper2.release(acquire2);
    }

    // Runs after the statement above has completed for the same id.
    workTagDao.insertTags(this.workSpecId, this.tagSet);

    // Only when resetSchedule is false: enqueue time becomes -1 and this id's observers are
    // notified.
    if (!this.resetSchedule) {
      workSpecDao.setLastEnqueueTime(this.workSpecId, -1L);
      database.EgNjB9eSK0().notifyChanged(this.workSpecId);
    }
  }
}
