package app.launcher;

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
        TreeMap queryPool = SqlQuery.queryPool;
        SqlQuery acquire = AbstractWireWriter.query("PRAGMA wal_checkpoint(full)", 0);
        String sql = acquire.sql();
        ErrorParser errorParser = new ErrorParser(sql, new ActionLambda(17, acquire));
        DialogLambda dialogLambda = new DialogLambda(10, sql, errorParser);
        ((Number) androidx.room.util.DBUtil.performBlocking(this.database, true, false, dialogLambda)).intValue();
    }
}
