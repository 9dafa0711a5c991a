package app.launcher;

import androidx.room.RoomDatabase;
import kotlin.jvm.functions.Function1;

/**
 * Room's blocking database access (androidx.room.util.DBUtil.performBlocking), with the connection
 * that Room opens handed to the block as the app's SqlConnection, the type every query block casts
 * it to.
 */
public final class DBUtil {

    private DBUtil() {
    }

    public static <R> R performBlocking(RoomDatabase db, boolean isReadOnly, boolean inTransaction, Function1 block) {
        return androidx.room.util.DBUtil.performBlocking(db, isReadOnly, inTransaction,
                connection -> (R) block.invoke(SqliteConnectionAdapter.wrap(connection)));
    }
}
