/*
 * Loads NotificationChannel rows into a RelationMap keyed by internal_id, and holds the database
 * together with adapters built around it. loadChannels takes a map whose keys are the ids to
 * fetch. It builds one SELECT with an IN list, binds each key as a long, and replaces the value of
 * each matching key with a PackageUsageEntry made from the row. Maps with more than 999 keys are
 * split into sub-maps of at most 999 keys; each sub-map is loaded recursively and its entries are
 * copied back.
 */
package app.launcher;

import dralalio.launcher.savesystem.Database;

public final class NotificationChannelLoader {

    public static final NotificationChannelLoaderCompanion Companion = new NotificationChannelLoaderCompanion();
    public final MultiTableUpdateAdapter lock;
    public final MultiEntityInsertAdapter binder;
    public final EnumValuesCache resolver = new EnumValuesCache(0);
    public final NotificationRecordInsertAdapter recordDao;
    public final Database database;
    /** The same database; the notification writers (SuspendLambdaB) read this field. */
    public final Database db;

    public NotificationChannelLoader(Database database) {
        this.database = database;
        this.db = database;
        binder   = new MultiEntityInsertAdapter(7);
        recordDao = new NotificationRecordInsertAdapter(0, this);
        lock = new MultiTableUpdateAdapter();
    }

    public final void loadChannels(SqlConnection connection, RelationMap map) {
        // An empty map returns at once, so no query with an empty IN list is ever built.
        if (map.size() == 0) {
            return;
        }
        int size = map.size();
        int i = 0;
        int i2 = 0;
        // Large key sets are loaded in chunks of 999 keys.
        if (size > 999) {
            // One sub-map is reused for every chunk. Its keys are put with null values, the
            // recursive call fills in the rows it finds, and every entry, including keys still
            // null, is copied back over the matching key in map.
            RelationMap keyToIndex123MapAdapter = new RelationMap(999);
            int size2 = map.size();
            int i3 = 0;
            int i4 = 0;
            // i3 walks every key of map, while i4 counts how many keys the current chunk holds.
            while (i3 < size2) {
                keyToIndex123MapAdapter.put(map.keyAt(i3), null);
                i3++;
                i4++;
                if (i4 == 999) {
                    loadChannels(connection, keyToIndex123MapAdapter);
                    int size3 = keyToIndex123MapAdapter.size();
                    for (int i5 = i2; i5 < size3; i5++) {
                        map.put(keyToIndex123MapAdapter.keyAt(i5), keyToIndex123MapAdapter.valueAt(i5));
                    }
                    // Clearing empties the sub-map for the next chunk; without it, later chunks
                    // would pass 999 keys and recurse forever.
                    keyToIndex123MapAdapter.clear();
                    i4 = 0;
                }
            }
            // This handles the leftover keys. For 2,100 keys, the loop sends two chunks of 999 and
            // leaves 102 here; for exactly 1,998 keys, i4 ends at 0 and this step is skipped.
            if (i4 > 0) {
                loadChannels(connection, keyToIndex123MapAdapter);
                int size4 = keyToIndex123MapAdapter.size();
                for (int i6 = i; i6 < size4; i6++) {
                    map.put(keyToIndex123MapAdapter.keyAt(i6), keyToIndex123MapAdapter.valueAt(i6));
                }
            }
            return;
        }
        StringBuilder sb = Messages.beginQuery("SELECT `internal_id`,`user`,`package_name`,`channel_id`,`parent_channel_id`,`channel_name` FROM `NotificationChannel` WHERE `internal_id` IN (");
        String str2 = ")";
        // The binding loop below binds map.size() parameters, so the placeholder count must equal
        // the key count.
        CachePolicy.appendPlaceholders(map.size(), sb);
        sb.append(str2);
        String sb2 = sb.toString();
        SqlStatement compileStatement = connection.compileStatement(sb2);
        int size5 = map.size();
        int i7 = 1;
        // SQL parameters are 1-based, so i7 starts at 1 while the key index i8 starts at 0.
        for (int i8 = i2; i8 < size5; i8++) {
            compileStatement.bindLong(i7, map.keyAt(i8));
            i7++;
        }
        try {
            // If the result has no internal_id column, the method returns with no values filled
            // in, and the finally block still closes the statement.
            int columnIndex = CursorColumns.getColumnIndex(compileStatement, "internal_id");
            if (columnIndex == -1) {
                return;
            }
            while (compileStatement.advance()) {
                long j = compileStatement.getLong(columnIndex);
                // Only rows whose id is one of the requested keys are stored; i acts as the match
                // flag.
                if (map.indexOfKey(j) >= 0) {
                    i = 1;
                } else {
                    i = 0;
                }
                if (i != 0) {
                    // Fields are read by position in SELECT order, from 0 (internal_id) to 5
                    // (channel_name); only parent_channel_id and channel_name are checked for
                    // null.
                    long j2 = compileStatement.getLong(0);
                    long j3 = compileStatement.getLong(1);
                    String string = compileStatement.getString(2);
                    String string2 = compileStatement.getString(3);
                    String parentChannelId;
                    if (compileStatement.isNull(4)) {
                        parentChannelId = null;
                    } else {
                        parentChannelId = compileStatement.getString(4);
                    }
                    String string3 = compileStatement.isNull(5) ? null : compileStatement.getString(5);
                    map.put(j, new PackageUsageEntry(j2, j3, string, string2, parentChannelId, string3));
                }
            }
        } finally {
            compileStatement.close();
        }
    }

    /**
     * Writes the write-ahead log back into the database file (a full WAL checkpoint), so the main
     * file alone holds every committed row.
     */
    public final void checkpoint() {
        new WalCheckpointTask(this.database).run();
    }
}
