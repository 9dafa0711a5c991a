/*
 * Supplies a value from the event database for one event key, and the kind code picks the query.
 * Kind 0 answers whether the key's context has at least one stored event. Any other kind returns
 * the Iterable produced by running Task code 13 through the helper. The host's helper must be a
 * DatabaseHelper, or the cast fails.
 */
package app.launcher;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class ContextEventQuery implements ValueSupplier {
    public final int kind;
    public final DbHost host;
    public final EventKey arg;

    public ContextEventQuery(DbHost host, EventKey eventKey, int k) {
        this.kind = k;
        this.host = host;
        this.arg = eventKey;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Whether any event is stored for the key's context.
                EventKey key = this.arg;
                DatabaseHelper databaseHelper = (DatabaseHelper) this.host.helper;
                SQLiteDatabase db = databaseHelper.getDatabase();
                boolean exists;
                // The context lookup and the event probe share one transaction. It is ended in the
                // finally block even when a query throws, and it is marked successful only if
                // nothing threw.
                db.beginTransaction();
                try {
                    Long contextId = DatabaseHelper.findContextId(db, key);
                    exists = false;
                    // An unknown context yields false without querying events.
                    if (contextId != null) {
                        Cursor cursor = databaseHelper.getDatabase().rawQuery(
                                "SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                                new String[]{contextId.toString()});
                        try {
                            // With LIMIT 1, moveToNext is true exactly when at least one event row
                            // exists.
                            exists = cursor.moveToNext();
                        } finally {
                            cursor.close();
                        }
                    }
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return Boolean.valueOf(exists);
            default:
                DatabaseHelper dbHelper = (DatabaseHelper) this.host.helper;
                dbHelper.getClass();
                EventKey target = this.arg;
                return (Iterable) dbHelper.execute(new Task(13, dbHelper, target));
        }
    }
}
