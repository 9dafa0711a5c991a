/*
 * Looks up one stored notification by post time, key hash, package name and user, and pairs it
 * with its channel. The captured values are bound into a prepared statement, a first pass over the
 * rows collects channel ids for the loader to fill, and after a reset the first row is read into a
 * record. It returns null when nothing matches; any throwable escapes unwrapped.
 */
package app.launcher;

import dralalio.launcher.notification.NotificationCategory;

public final class NotificationChannelQuery implements QueryFunction {
    public final long $postTime;
    public final int $keyHash;
    public final String $packageName;
    public final long $userId;
    public final NotificationChannelLoader $loader;

    public NotificationChannelQuery(long postTime, int keyHash, String packageName, long userId, NotificationChannelLoader loader) {
        this.$postTime = postTime;
        this.$keyHash = keyHash;
        this.$packageName = packageName;
        this.$userId = userId;
        this.$loader = loader;
    }

    @Override // app.launcher.QueryFunction
    public final Object invoke(Object obj) {
        try {
            SqlConnection _connection = (SqlConnection) obj;
            // The inner join drops notifications with no matching channel row, and ORDER BY
            // removed_time DESC with LIMIT 1 keeps only the latest removed match.
            final String _sql = "\n        SELECT n.* FROM Notification n\n        JOIN NotificationChannel ON channel_internal_id = internal_id\n        WHERE post_time = (?)\n            AND `key_hash` = (?)\n            AND package_name = (?)\n            AND user = (?)\n        ORDER BY removed_time DESC\n        LIMIT 1\n        ";
            final SqlStatement _stmt = _connection.prepare(_sql);
            NotificationWithChannel notificationWithChannel;
            try {
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, this.$postTime);
                _argIndex = 2;
                // The int key hash is widened to long for binding.
                _stmt.bindLong(_argIndex, this.$keyHash);
                _argIndex = 3;
                // bindString takes the value before the index, the reverse of bindLong.
                _stmt.bindString(this.$packageName, _argIndex);
                _argIndex = 4;
                _stmt.bindLong(_argIndex, this.$userId);
                // Column positions are resolved by name once, before any row is read.
                final int _cursorIndexOfId = CursorColumns.getColumnIndex(_stmt, "id");
                final int _cursorIndexOfKeyHash = CursorColumns.getColumnIndex(_stmt, "key_hash");
                final int _cursorIndexOfChannelInternalId = CursorColumns.getColumnIndex(_stmt, "channel_internal_id");
                final int _cursorIndexOfPostTime = CursorColumns.getColumnIndex(_stmt, "post_time");
                final int _cursorIndexOfReferenceTime = CursorColumns.getColumnIndex(_stmt, "reference_time");
                final int _cursorIndexOfRemovedTime = CursorColumns.getColumnIndex(_stmt, "removed_time");
                final int _cursorIndexOfTimeZoneOffset = CursorColumns.getColumnIndex(_stmt, "time_zone_offset");
                final int _cursorIndexOfImportance = CursorColumns.getColumnIndex(_stmt, "importance");
                final int _cursorIndexOfUserSentiment = CursorColumns.getColumnIndex(_stmt, "user_sentiment");
                final int _cursorIndexOfRemovalReason = CursorColumns.getColumnIndex(_stmt, "removal_reason");
                final int _cursorIndexOfCategory = CursorColumns.getColumnIndex(_stmt, "category");
                final int _cursorIndexOfFlags = CursorColumns.getColumnIndex(_stmt, "flags");
                notificationWithChannel = null;
                final RelationMap _map = new RelationMap();
                // With LIMIT 1 this collects at most one channel key, with a null placeholder the
                // loader fills in.
                while (_stmt.advance()) {
                    final long _tmpKey = _stmt.getLong(_cursorIndexOfChannelInternalId);
                    _map.append(_tmpKey, null);
                }
                // Rewinds the statement so the advance below sees the first row again.
                _stmt.reset();
                // Fills the map values for the collected channel ids, using the same connection.
                this.$loader.loadChannels(_connection, _map);
                final boolean _tmp = _stmt.advance();
                if (_tmp) {
                    // Integer columns are read as long and narrowed to int; the stored category
                    // number is turned into a NotificationCategory by the loader's resolver.
                    final NotificationRecord notification = new NotificationRecord((int) _stmt.getLong(_cursorIndexOfId), (int) _stmt.getLong(_cursorIndexOfKeyHash), _stmt.getLong(_cursorIndexOfChannelInternalId), _stmt.getLong(_cursorIndexOfPostTime), _stmt.getLong(_cursorIndexOfReferenceTime), _stmt.getLong(_cursorIndexOfRemovedTime), (int) _stmt.getLong(_cursorIndexOfTimeZoneOffset), (int) _stmt.getLong(_cursorIndexOfImportance), (int) _stmt.getLong(_cursorIndexOfUserSentiment), (int) _stmt.getLong(_cursorIndexOfRemovalReason), (NotificationCategory) this.$loader.resolver.values.fromSerialized((int) _stmt.getLong(_cursorIndexOfCategory)), (int) _stmt.getLong(_cursorIndexOfFlags));
                    final Object _tmpRelation = _map.get(_stmt.getLong(_cursorIndexOfChannelInternalId));
                    PackageUsageEntry channel;
                    channel = (PackageUsageEntry) _tmpRelation;
                    // The join promises a channel row, so a missing entry means the loader did not
                    // supply it, and the query fails instead of returning a half-built result.
                    if (channel == null) {
                        throw new IllegalStateException("Relationship item 'channel' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'channel_internal_id' and entityColumn named 'internal_id'.");
                    }
                    notificationWithChannel = new NotificationWithChannel(notification, channel);
                }
            } finally {
                // Closes the statement whether a row was found, none was, or reading threw.
                _stmt.close();
            }
            return notificationWithChannel;
        } catch (Throwable thrown) {
            // Lets checked exceptions leave invoke as they are, without wrapping.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check happens and the original throwable
        // propagates unchanged.
        throw (T) thrown;
    }
}
