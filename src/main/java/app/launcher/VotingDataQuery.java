/*
 * Suspend lambda whose label selects one of two behaviors. With label 0 it prunes old rows from
 * several DAOs of a DatabaseCleanup's database; with any other label it loads notifications since
 * a timestamp from a NotificationDiagnostics's save DAO. invoke builds a fresh copy through
 * create, which keeps the label, timestamp and receiver, and then runs invokeSuspend on that copy
 * with Unit. Every database step goes through DBUtil.performBlocking, and the body has no
 * suspension point of its own.
 */
package app.launcher;

import app.launcher.DBUtil;

import kotlin.coroutines.Continuation;
import android.database.SQLException;

import dralalio.launcher.savesystem.Database;

import java.util.List;
import kotlin.Unit;

public final class VotingDataQuery extends SuspendLambda implements SuspendFunction2 {
    public final int label;
    public final Object receiver;
    public final long timestampMillis;

    public VotingDataQuery(int label, long timestampMillis, Continuation continuation, Object function1) {
        super(2, continuation);

        // The label is fixed at construction; it picks the branch and also the type the receiver
        // is cast to.
        this.label = label;
        this.receiver = function1;
        this.timestampMillis = timestampMillis;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Label 0 runs the cleanup; any other value takes the notification query.
        switch (label) {
            case 0: {
                // A failed incoming result is rethrown before any database work starts.
                ResultUtils.throwOnFailure(result);
                DatabaseCleanup cleanup = (DatabaseCleanup) receiver;
                Database database = cleanup.database;
                long timestamp = timestampMillis;
                Boolean bool = null;
                try {
                    // Clean up survey responses (the SurveyResponse table's dao, LaunchDao)
                    LaunchDao deviceDao = database.getLaunchDao();
                    // 31,536,000,000 ms is 365 × 86,400,000, so survey responses older than one year
                    // are targeted.
                    DBUtil.performBlocking(deviceDao.database, false, true, new DbQueryTask(timestamp - 31536000000L, 11)); // 365 days

                    // Clean up saves
                    NotificationChannelLoader saveDao = database.getSaveDao();
                    // NotificationsSinceQuery here takes the DAO first and the cutoff second, the
                    // reverse of the order used in the other branch.
                    DBUtil.performBlocking(saveDao.database, false, true, new NotificationsSinceQuery(saveDao, timestamp - 7776000000L)); // 90 days

                    // Clean up entries older than the common limit
                    long activityLimit = timestamp - 39484800000L; // 457 days
                    // The custom icon, activity and item store steps share the 457-day cutoff (457
                    // × 86,400,000 = 39,484,800,000 ms); only the second DbQueryTask argument
                    // differs (0, 7, 2).
                    DBUtil.performBlocking(database.getCustomIconDao().database, false, true, new DbQueryTask(activityLimit, 0));
                    DBUtil.performBlocking(database.getActivityDao().database, false, true, new DbQueryTask(activityLimit, 7));
                    DBUtil.performBlocking(database.getItemStoreDao().database, false, true, new DbQueryTask(activityLimit, 2));
                    // This last step carries no cutoff and runs against the item store database
                    // after its age-based step.
                    DBUtil.performBlocking(database.getItemStoreDao().database, false, true, new ActionDispatcher(24));

                    // Reached only when every step above has finished; an SQLException from any
                    // step skips the steps after it.
                    bool = true;
                } catch (SQLException throwable) {
                    // The exception is logged rather than rethrown, so the caller receives false
                    // instead of a failure.
                    ErrorLogger.log(throwable);
                }

                // bool stays null after a caught exception and becomes false; a completed run
                // yields true.
                return bool != null ? bool : false;
            }
            default: {
                ResultUtils.throwOnFailure(result);
                NotificationDiagnostics diagnostics = (NotificationDiagnostics) receiver;
                NotificationChannelLoader saveDao = diagnostics.database.getSaveDao();
                // Unlike the cleanup steps, this call passes true as its second argument, and its
                // result is returned to the caller cast to List.
                return (List) DBUtil.performBlocking(saveDao.database, true, true, new NotificationsSinceQuery(timestampMillis, saveDao));
            }
        }
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (label) {
            case 0: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) arg1;
                Continuation continuation = (Continuation) arg2;
                // create returns a new instance bound to the given continuation, so each call runs
                // on its own object rather than on this one.
                return ((VotingDataQuery) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) arg1;
                Continuation continuation2 = (Continuation) arg2;
                final VotingDataQuery votingDataQuery = (VotingDataQuery) create(coroutineScope2, continuation2);
                return votingDataQuery.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Continuation create(Object arg, Continuation continuation) {
        switch (label) {
            case 0:
                // The receiver is cast to the type the branch expects, so a mismatched receiver
                // fails here with ClassCastException before any copy is made.
                DatabaseCleanup cleanup = (DatabaseCleanup) receiver;
                return new VotingDataQuery(0, timestampMillis, continuation, cleanup);
            default:
                return new VotingDataQuery(1, timestampMillis, continuation, (NotificationDiagnostics) receiver);
        }
    }
}
