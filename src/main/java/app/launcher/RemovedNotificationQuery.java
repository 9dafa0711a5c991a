/*
 * Loads notifications removed inside an inclusive time window, each paired with its channel
 * record, as a transaction run against a SQL connection. The variant set at construction picks the
 * query: 0 returns every removed row in the window, and any other value returns a filtered subset
 * sorted by removal time. Both paths follow the same steps. They prepare a statement and bind the
 * two bounds, then scan once to collect channel ids and have the loader fill those channels in one
 * call. They then rewind and scan again to build the results, and the statement is closed whether
 * the scan returns or throws.
 */
package app.launcher;

import dralalio.launcher.notification.NotificationCategory;

import java.util.ArrayList;

public final class RemovedNotificationQuery implements Transaction {
    /**
     * Selects the branch in run: 0 takes the unfiltered query, and every other value, negatives
     * included, falls to the filtered default branch.
     */
    public final int variant;
    /**
     * Lower bound on removed_time, bound as the first parameter; BETWEEN makes it inclusive, so a
     * row removed exactly at from is returned.
     */
    public final long from;
    /**
     * Supplies both the bulk channel lookup used after the first scan and the resolver that turns
     * stored category codes into NotificationCategory values.
     */
    public final NotificationChannelLoader loader;
    /**
     * Upper bound, also inclusive: with from 100 and to 200 a row removed at 200 matches and one
     * at 201 does not. If from is greater than to, BETWEEN matches nothing and an empty list
     * results.
     */
    public final long to;

    public RemovedNotificationQuery(long from, long to, NotificationChannelLoader notificationChannelLoader, int variant) {
        this.variant = variant;
        this.from = from;
        this.to = to;
        this.loader = notificationChannelLoader;
    }

    @Override
    public final Object run(Object connection) {
        switch (this.variant) {
            // every notification removed within the time range
            case 0:
                NotificationChannelLoader loader = this.loader;
                SqlConnection conn = (SqlConnection) connection;
                DbStatement stmt = conn.prepare("\n        SELECT * FROM Notification\n        WHERE removed_time BETWEEN (?) AND (?)\n        ");
                try {
                    // The bounds fill the two ? placeholders by position, from first and to
                    // second.
                    stmt.bindLong(1, this.from);
                    stmt.bindLong(2, this.to);

                    // Column positions are looked up by name once, before any row is read, so the
                    // mapping does not depend on the column order that SELECT * yields.
                    int kat1 = CursorColumns.columnIndex(stmt, "id");
                    int kat2 = CursorColumns.columnIndex(stmt, "key_hash");
                    int kat3 = CursorColumns.columnIndex(stmt, "channel_internal_id");
                    int kat4 = CursorColumns.columnIndex(stmt, "post_time");
                    int kat5 = CursorColumns.columnIndex(stmt, "reference_time");
                    int kat6 = CursorColumns.columnIndex(stmt, "removed_time");
                    int kat7 = CursorColumns.columnIndex(stmt, "time_zone_offset");
                    int kat8 = CursorColumns.columnIndex(stmt, "importance");
                    int kat9 = CursorColumns.columnIndex(stmt, "user_sentiment");
                    int kat10 = CursorColumns.columnIndex(stmt, "removal_reason");
                    int kat11 = CursorColumns.columnIndex(stmt, "category");
                    int kat12 = CursorColumns.columnIndex(stmt, "flags");

                    RelationMap relationMap = new RelationMap();

                    // first pass collects the channel ids, which are then loaded together
                    while (stmt.advance()) {
                        // Only channel_internal_id is read here, and each key starts with a null
                        // value that loadChannels is handed to fill in.
                        relationMap.put(stmt.getLong(kat3), null);
                    }
                    // Rewinds the statement so the second loop walks the same result rows again
                    // after the channels are loaded.
                    stmt.reset();

                    // One bulk channel load for all collected ids, instead of one lookup per
                    // notification row.
                    loader.loadChannels(conn, relationMap);

                    ArrayList<NotificationWithChannel> result = new ArrayList<>();

                    while (stmt.advance()) {
                        long tmpId = stmt.getLong(kat1);

                        int id = (int) tmpId;
                        // Integer columns are read as long and narrowed to int to match the int
                        // parameters of NotificationRecord.
                        int kat2f = (int) stmt.getLong(kat2);
                        long key = stmt.getLong(kat3);
                        long postTime = stmt.getLong(kat4);
                        long refTime = stmt.getLong(kat5);
                        long removedTime = stmt.getLong(kat6);
                        int kat7f = (int) stmt.getLong(kat7);
                        int kat8f = (int) stmt.getLong(kat8);
                        int kat9f = (int) stmt.getLong(kat9);
                        int kat10f = (int) stmt.getLong(kat10);

                        int code = (int) stmt.getLong(kat11);
                        // The stored integer code becomes an enum value through the loader's
                        // resolver, and the cast assumes the resolver hands back a
                        // NotificationCategory.
                        Object categoryEnum = loader.resolver.values.fromSerialized(code);
                        NotificationCategory notifCategory = (NotificationCategory) categoryEnum;

                        int flags = (int) stmt.getLong(kat12);

                        NotificationRecord notif = new NotificationRecord(
                                id,
                                kat2f,
                                key,
                                postTime,
                                refTime,
                                removedTime,
                                kat7f,
                                kat8f,
                                kat9f,
                                kat10f,
                                notifCategory,
                                flags
                        );

                        // The channel id is read again from the same column to find its loaded
                        // entry in the map.
                        long tmpId2 = stmt.getLong(kat3);
                        Object channel = relationMap.get(tmpId2);
                        PackageUsageEntry chEntity = (PackageUsageEntry) channel;

                        // A channel id still mapped to null after loading makes the whole call
                        // fail with IllegalStateException instead of returning a partial list. The
                        // finally block still closes the statement.
                        if (channel == null) {
                            throw new IllegalStateException("Relationship item 'channel' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'channel_internal_id' and entityColumn named 'internal_id'.");
                        }

                        result.add(new NotificationWithChannel(notif, chEntity));
                    }

                    // Returning here keeps case 0 from falling through into the default branch.
                    // This query has no ORDER BY, so the order of this list is not fixed by the
                    // query.
                    return result;

                } finally {
                    stmt.close();
                }

            // only the notifications removed in the listed ways, oldest first
            default:
                NotificationChannelLoader loader2 = this.loader;
                SqlConnection conn2 = (SqlConnection) connection;
                // A row matches if removal_reason is 1, -6 or -3. It also matches if
                // removal_reason is 8, bit 1 of flags is set and the category is not one of the
                // three excluded values. In either case removed_time must be inside the range.
                // Results are ordered oldest removal first.
                // category holds the stored code: 11, 8 and 13 are transport, progress and service.
                DbStatement stmt2 = conn2.prepare("\n        SELECT * FROM Notification\n        WHERE (\n                (\n                    removal_reason IN (\n                        1,\n                        -6,\n                        -3\n                    )\n                ) OR (\n                    removal_reason = 8\n                    AND flags & 1 != 0\n                    AND category NOT IN  (\n                        11,\n                        8,\n                        13\n                    )\n                )\n            )\n            AND removed_time BETWEEN (?) AND (?)\n        ORDER BY removed_time ASC\n        ");

                // Example: a removal_reason of 8 with flags 5 passes the flag test because 5 & 1
                // is 1, but with flags 4 it fails because 4 & 1 is 0. A row with removal_reason -6
                // passes whatever its flags or category.
                try {
                    // The filter clauses add no parameters, so the bounds stay at positions 1 and
                    // 2 as in the first branch.
                    stmt2.bindLong(1, this.from);
                    stmt2.bindLong(2, this.to);

                    int kat1 = CursorColumns.columnIndex(stmt2, "id");
                    int kat2 = CursorColumns.columnIndex(stmt2, "key_hash");
                    int kat3 = CursorColumns.columnIndex(stmt2, "channel_internal_id");
                    int kat4 = CursorColumns.columnIndex(stmt2, "post_time");
                    int kat5 = CursorColumns.columnIndex(stmt2, "reference_time");
                    int kat6 = CursorColumns.columnIndex(stmt2, "removed_time");
                    int kat7 = CursorColumns.columnIndex(stmt2, "time_zone_offset");
                    int kat8 = CursorColumns.columnIndex(stmt2, "importance");
                    int kat9 = CursorColumns.columnIndex(stmt2, "user_sentiment");
                    int kat10 = CursorColumns.columnIndex(stmt2, "removal_reason");
                    int kat11 = CursorColumns.columnIndex(stmt2, "category");
                    int kat12 = CursorColumns.columnIndex(stmt2, "flags");

                    RelationMap relationMap2 = new RelationMap();

                    // The two-pass channel loading is the same as in the first branch; only the
                    // set of rows differs.
                    while (stmt2.advance()) {
                        relationMap2.put(stmt2.getLong(kat3), null);
                    }
                    stmt2.reset();

                    loader2.loadChannels(conn2, relationMap2);

                    ArrayList<NotificationWithChannel> result2 = new ArrayList<>();

                    // Rows arrive sorted by removed_time ascending, and appending them as read
                    // keeps that order in the returned list.
                    while (stmt2.advance()) {
                        long tmpId = stmt2.getLong(kat1);

                        int id = (int) tmpId;
                        int kat2f = (int) stmt2.getLong(kat2);
                        long key = stmt2.getLong(kat3);
                        long postTime = stmt2.getLong(kat4);
                        long refTime = stmt2.getLong(kat5);
                        long removedTime = stmt2.getLong(kat6);
                        int kat7f = (int) stmt2.getLong(kat7);
                        int kat8f = (int) stmt2.getLong(kat8);
                        int kat9f = (int) stmt2.getLong(kat9);
                        int kat10f = (int) stmt2.getLong(kat10);

                        int code = (int) stmt2.getLong(kat11);
                        Object categoryEnum = loader2.resolver.values.fromSerialized(code);
                        NotificationCategory notifCategory = (NotificationCategory) categoryEnum;

                        int flags = (int) stmt2.getLong(kat12);

                        NotificationRecord notif = new NotificationRecord(
                                id,
                                kat2f,
                                key,
                                postTime,
                                refTime,
                                removedTime,
                                kat7f,
                                kat8f,
                                kat9f,
                                kat10f,
                                notifCategory,
                                flags
                        );

                        long tmpId2 = stmt2.getLong(kat3);
                        Object channel = relationMap2.get(tmpId2);
                        PackageUsageEntry chEntity = (PackageUsageEntry) channel;

                        // Same rule as the first branch: a missing channel aborts the whole
                        // result.
                        if (channel == null) {
                            throw new IllegalStateException("Relationship item 'channel' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'channel_internal_id' and entityColumn named 'internal_id'.");
                        }

                        result2.add(new NotificationWithChannel(notif, chEntity));
                    }

                    return result2;

                } finally {
                    // Closing in finally releases the statement on a normal return and on the
                    // IllegalStateException alike.
                    stmt2.close();
                }
        }
    }
}
