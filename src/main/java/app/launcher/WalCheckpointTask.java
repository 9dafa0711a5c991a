package app.launcher;

import androidx.room.RoomSQLiteQuery;
import java.util.TreeMap;

public final class WalCheckpointTask {
    public static final WalCheckpointTaskCompanion Companion = new WalCheckpointTaskCompanion();
    public final androidx.room.RoomDatabase database;

    public WalCheckpointTask(androidx.room.RoomDatabase launchConfig) {
        this.database = launchConfig;
    }

    /**
     * Runs a full WAL checkpoint through the transaction helper. The numeric result is unboxed and
     * then discarded.
     */
    public final void run() {
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("PRAGMA wal_checkpoint(full)", 0);
        String sql = acquire.getSql();
        ErrorParser errorParser = new ErrorParser(sql, new ActionLambda(17, acquire));
        DialogLambda dialogLambda = new DialogLambda(10, sql, errorParser);
        ((Number) DBUtil.performBlocking(this.database, true, false, dialogLambda)).intValue();
    }
}
