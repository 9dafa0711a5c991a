/*
 * Runs one of several one-argument callbacks chosen by kind, with payload cast to whatever that
 * branch needs. Kinds 0, 1 and 4 clean up, cancel or stop the payload when handed a Throwable.
 * Kind 2 forwards a non-null Throwable to an output and closes a managed resource, and kind 3
 * flags a journal cache after an IOException. Every other kind takes a WorkDatabase, reads all
 * work specs filed under the name in payload, and maps each row to a WorkInfo. It does this with
 * two passes over one cursor inside a transaction, followed by a separate mapping loop.
 */
package app.launcher;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.work.Constraints;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeMap;
import java.util.UUID;
import kotlin.Unit;

public final class NameQuery extends SuspendLambda2 implements UnaryFunction {
    public final int kind;
    public final Object payload;

    /**
     * kind fixes which branch invoke runs for the object's whole life, so payload must be the type
     * that branch casts to, or invoke throws ClassCastException.
     */
    public NameQuery(int i, Object obj) {
        super(1);
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Throwable th = (Throwable) obj;
                ((CleanupTarget) this.payload).cleanUp();
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable th = (Throwable) obj;
                ((CancellationSignal) this.payload).cancel();
                return Unit.INSTANCE;
            }
            case 2: {
                Throwable it = (Throwable) obj;
                Field field = (Field) this.payload;
                // A null Throwable is not offered to the output, but the close check below still
                // runs.
                if (it != null) {
                    field.output.offer(new PendingState(it));
                }
                // getValue and close run only once the manager's environment no longer holds
                // Uninitialized.VALUE; while it does, nothing is closed.
                if (field.manager.environment != Uninitialized.VALUE) {
                    ((ClosableResource) field.manager.getValue()).close();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                IOException e = (IOException) obj;
                JournalCache cache = (JournalCache) this.payload;
                byte[] bytes = Util.sharedBytes;
                // The IOException itself is not kept; only the hasErrors flag on the cache records
                // that a failure happened.
                cache.hasErrors = true;
                return Unit.INSTANCE;
            }
            case 4: {
                Throwable th = (Throwable) obj;
                ((com.google.common.util.concurrent.ListenableFuture) this.payload).cancel(false);
                return Unit.INSTANCE;
            }
            default: {
                WorkDatabase database = (WorkDatabase) obj;
                WorkInfoMapper infoMapper = WorkSpecs.infoMapper;
                ScopeHolder dao = database.workSpecDao();
                String name = (String) this.payload;
                // getClass here serves only to throw NullPointerException if the DAO is null.
                dao.getClass();
                TreeMap queryPool = PooledQuery.pool;
                // The second argument is the number of bind placeholders. The SQL has exactly one,
                // for the work name, and selects 23 columns whose positions 0 to 22 are the
                // indexes read below.
                PooledQuery query = QueryPool.acquire(
                                "SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)", 1);
                // Binds name to placeholder 1; in this call the value comes before the index.
                query.bindString(name, 1);
                androidx.room.RoomDatabase db = (WorkDatabase_Impl) dao.database;
                db.checkNotSuspending();
                // The workspec read and the tag and progress lookups all run inside one
                // transaction, which stays open until the outer finally.
                db.beginTransaction();
                ArrayList pojos;
                try {
                    Cursor cursor = QueryExecutor.query(db, query, true);
                    try {
                        HashMap tagsMap = new HashMap<>();
                        HashMap progressMap = new HashMap<>();
                        // Collect every work id first so tags and progress can be fetched in bulk.
                        while (cursor.moveToNext()) {
                            // Each id gets one empty list, even if it appears more than once, so
                            // duplicate rows share a single list in each map.
                            String id = cursor.getString(0);
                            if (!tagsMap.containsKey(id)) {
                                tagsMap.put(id, new ArrayList<>());
                            }
                            String id2 = cursor.getString(0);
                            if (!progressMap.containsKey(id2)) {
                                progressMap.put(id2, new ArrayList<>());
                            }
                        }
                        // Rewinds to before the first row. Without this, the second loop's
                        // moveToNext would return false at once and no WorkInfoPojo would be
                        // built.
                        cursor.moveToPosition(-1);
                        // fetchTags and fetchProgress receive maps already keyed by every id the
                        // query returned.
                        dao.fetchTags(tagsMap);
                        dao.fetchProgress(progressMap);
                        int count = cursor.getCount();
                        pojos = new ArrayList<>(count);
                        while (cursor.moveToNext()) {
                            String id3 = cursor.getString(0);
                            // Columns are read by their position in SELECT order; for example,
                            // index 14 is initial_delay and 22 is stop_reason, so reordering the
                            // SQL means renumbering these reads.
                            int state = BodyProvider.toState(cursor.getInt(1));
                            SerializedBundle output = SerializedBundle.fromBytes(cursor.getBlob(2));
                            int runAttemptCount = cursor.getInt(3);
                            int generation = cursor.getInt(4);
                            long initialDelay = cursor.getLong(14);
                            long intervalDuration = cursor.getLong(15);
                            long flexDuration = cursor.getLong(16);
                            int backoffPolicy = BodyProvider.toBackoffPolicy(cursor.getInt(17));
                            long backoffDelayDuration = cursor.getLong(18);
                            long lastEnqueueTime = cursor.getLong(19);
                            int periodCount = cursor.getInt(20);
                            long nextScheduleTimeOverride = cursor.getLong(21);
                            int stopReason = cursor.getInt(22);
                            int networkType = BodyProvider.toNetworkType(cursor.getInt(5));
                            androidx.work.impl.utils.NetworkRequestCompat networkRequest = BodyProvider.toNetworkRequest(cursor.getBlob(6));
                            // Boolean constraints are stored as integers, and any nonzero value
                            // counts as true: 0 is false, while 1 or 2 are true.
                            boolean requiresCharging = cursor.getInt(7) != 0;
                            boolean requiresDeviceIdle = cursor.getInt(8) != 0;
                            boolean requiresBatteryNotLow = cursor.getInt(9) != 0;
                            boolean requiresStorageNotLow = cursor.getInt(10) != 0;
                            long triggerContentUpdateDelay = cursor.getLong(11);
                            long triggerMaxContentDelay = cursor.getLong(12);
                            LinkedHashSet contentUriTriggers = BodyProvider.toContentUriTriggers(cursor.getBlob(13));
                            Constraints constraints = new Constraints(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                            // Tag and progress lists are looked up by the row's id in the maps
                            // filled during the first pass.
                            ArrayList tags = (ArrayList) tagsMap.get(cursor.getString(0));
                            ArrayList progress = (ArrayList) progressMap.get(cursor.getString(0));
                            pojos.add(new WorkInfoPojo(id3, state, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, periodCount, generation, nextScheduleTimeOverride, stopReason, tags, progress));
                        }
                        // This is reached only when every row was built; if anything throws first,
                        // endTransaction runs without this mark and the transaction is not
                        // committed.
                        db.markTransactionSuccessful();
                    } finally {
                        // The cursor is closed and the query released before endTransaction in the
                        // outer finally, including when an exception is thrown.
                        cursor.close();
                        query.release();
                    }
                } finally {
                    db.endTransaction();
                }
                infoMapper.getClass();
                int capacity = CollectionSizes.sizeOrDefault(pojos, 10);
                ArrayList infos = new ArrayList<>(capacity);
                int size = pojos.size();
                int i = 0;
                while (i < size) {
                    Object item = pojos.get(i);
                    i++;
                    WorkInfoPojo pojo = (WorkInfoPojo) item;
                    List progressList = pojo.progress;
                    // Only the first progress entry is used; an id with no progress gets
                    // SerializedBundle.EMPTY.
                    SerializedBundle progressData = !progressList.isEmpty() ? (SerializedBundle) progressList.get(0)
                            : SerializedBundle.EMPTY;
                    UUID uuid = UUID.fromString(pojo.id);
                    int state = pojo.state;
                    List tagList = pojo.tags;
                    HashSet tagSet = new HashSet<>(tagList);
                    SerializedBundle outputData = pojo.output;
                    int runAttemptCount = pojo.runAttemptCount;
                    int generation = pojo.generation;
                    Constraints constraints = pojo.constraints;
                    long initialDelay = pojo.initialDelay;
                    long intervalDuration = pojo.intervalDuration;
                    WorkInfo.PeriodicityInfo periodInfo;
                    // A zero interval means no periodicity info; for example, interval 900000 with
                    // flex 300000 yields PeriodicityInfo(900000, 300000).
                    if (intervalDuration != 0L) {
                        long flexDuration = pojo.flexDuration;
                        periodInfo = new WorkInfo.PeriodicityInfo(intervalDuration, flexDuration);
                    } else {
                        periodInfo = null;
                    }
                    int currentState = pojo.state;
                    long nextRunTime;
                    // Only rows whose state code is 1 get a computed next run time; all others
                    // report Long.MAX_VALUE.
                    if (currentState == 1) {
                        WorkInfoMapper mapper = WorkSpecs.infoMapper;
                        // State is already known to be 1 here, so this is true exactly when
                        // runAttemptCount is above zero: 2 gives true and 0 gives false.
                        boolean isBackedOff = currentState == 1 && runAttemptCount > 0;
                        int backoffPolicy = pojo.backoffPolicy;
                        long backoffDelayDuration = pojo.backoffDelayDuration;
                        long lastEnqueueTime = pojo.lastEnqueueTime;
                        int periodCount = pojo.periodCount;
                        // Periodic uses the same nonzero-interval test as periodInfo above.
                        boolean isPeriodic = intervalDuration != 0L;
                        nextRunTime = RunTimeCalculator.calculateNextRunTime(isBackedOff, runAttemptCount,
                                backoffPolicy, backoffDelayDuration, lastEnqueueTime, periodCount, isPeriodic,
                                initialDelay, pojo.flexDuration, intervalDuration, pojo.nextScheduleTimeOverride);
                    } else {
                        nextRunTime = Long.MAX_VALUE;
                    }
                    int stopReason = pojo.stopReason;
                    infos.add(new WorkInfo(uuid, state, tagSet, outputData, progressData, runAttemptCount,
                            generation, constraints, initialDelay, periodInfo, nextRunTime, stopReason));
                }
                return infos;
            }
        }
    }
}
