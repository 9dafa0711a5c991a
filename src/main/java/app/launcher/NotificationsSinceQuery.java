/*
 * Runs one of two database jobs, chosen by kind. Kind 0 reads notifications posted at or after
 * sinceTime, newest first, loads their channels through dataSource between two passes over the
 * rows, and returns the paired list. Kind 1 runs two blocking operations on dataSource's Room
 * database and returns Unit.
 */
package app.launcher;

import kotlin.Unit;

import dralalio.launcher.notification.NotificationCategory;

import java.util.ArrayList;

public final class NotificationsSinceQuery implements DbTask {
    /**
     * Set to 0 by the first constructor and 1 by the second; execute treats any value other than 0
     * as the second job.
     */
    public final int kind;

    /**
     * Inclusive lower bound on post_time for kind 0; for kind 1 it holds the constructor's
     * categories argument, which is handed to DbQueryTask.
     */
    public final long sinceTime;
    public final NotificationChannelLoader dataSource;

    public NotificationsSinceQuery(long sinceTime, NotificationChannelLoader dataSource) {
        this.kind = 0;
        this.sinceTime = sinceTime;
        this.dataSource = dataSource;
    }

    public NotificationsSinceQuery(NotificationChannelLoader dataSource, long categories) {
        this.kind = 1;
        this.dataSource = dataSource;
        this.sinceTime = categories;
    }

    @Override
    public final Object execute(Object param) {
        // The parameter must be a SqlConnection, otherwise the cast throws ClassCastException.
        SqlConnection conn = (SqlConnection) param;

        switch (kind) {
            case 0: {
                long sinceTime = this.sinceTime;

                NotificationChannelLoader dataSource = this.dataSource;
                
                // The bound is inclusive: with sinceTime 1000, rows posted at 1000 and 1500 both
                // match and come back as 1500 then 1000.
                final String sql = "\n        SELECT * FROM Notification\n        WHERE post_time >= (?)\n        ORDER BY post_time DESC\n        ";
                DbStatement statement = conn.prepare(sql);
                try {
                    statement.bindLong(1, sinceTime);
                    // Column positions are looked up by name once, before either loop, and reused
                    // for every row.
                    int _cursorIndexOfId = ActionMapper.getColumnIndex(statement, "id");
                    int _cursorIndexOfKeyHash = ActionMapper.getColumnIndex(statement, "key_hash");
                    int _cursorIndexOfChannelInternalId = ActionMapper.getColumnIndex(statement, "channel_internal_id");
                    int _cursorIndexOfPostTime = ActionMapper.getColumnIndex(statement, "post_time");
                    int _cursorIndexOfReferenceTime = ActionMapper.getColumnIndex(statement, "reference_time");
                    int _cursorIndexOfRemovedTime = ActionMapper.getColumnIndex(statement, "removed_time");
                    int _cursorIndexOfTimeZoneOffset = ActionMapper.getColumnIndex(statement, "time_zone_offset");
                    int _cursorIndexOfImportance = ActionMapper.getColumnIndex(statement, "importance");
                    int _cursorIndexOfUserSentiment = ActionMapper.getColumnIndex(statement, "user_sentiment");
                    int _cursorIndexOfRemovalReason = ActionMapper.getColumnIndex(statement, "removal_reason");
                    int _cursorIndexOfCategory = ActionMapper.getColumnIndex(statement, "category");
                    int _cursorIndexOfFlags = ActionMapper.getColumnIndex(statement, "flags");
                    RelationMap _collectionChannel = new RelationMap();
                    // First pass only gathers channel ids as keys with null placeholders, so the
                    // channels can be loaded in one call before any record is built.
                    while (statement.advance()) {
                        long _key = statement.getLong(_cursorIndexOfChannelInternalId);
                        _collectionChannel.put(_key, null);
                    }
                    // Rewinds the statement so the second loop rereads the same rows after the
                    // first loop has consumed them.
                    statement.reset();
                    // Fills the placeholders with channels keyed by internal id, which the second
                    // pass then looks up.
                    dataSource.loadChannels(conn, _collectionChannel);
                    ArrayList<NotificationWithChannel> _result = new ArrayList<NotificationWithChannel>();
                    while (statement.advance()) {
                        // Integer columns are read as long and cast down, keeping only the low 32
                        // bits of any out-of-range value.
                        int _tmpId = (int) statement.getLong(_cursorIndexOfId);
                        int _tmpKeyHash = (int) statement.getLong(_cursorIndexOfKeyHash);
                        long _tmpChannelInternalId = statement.getLong(_cursorIndexOfChannelInternalId);
                        long _tmpPostTime = statement.getLong(_cursorIndexOfPostTime);
                        long _tmpReferenceTime = statement.getLong(_cursorIndexOfReferenceTime);
                        long _tmpRemovedTime = statement.getLong(_cursorIndexOfRemovedTime);
                        int _tmpTimeZoneOffset = (int) statement.getLong(_cursorIndexOfTimeZoneOffset);
                        int _tmpImportance = (int) statement.getLong(_cursorIndexOfImportance);
                        int _tmpUserSentiment = (int) statement.getLong(_cursorIndexOfUserSentiment);
                        int _tmpRemovalReason = (int) statement.getLong(_cursorIndexOfRemovalReason);
                        int _converterResult;

                        NotificationCategory _tmpCategory;

                        _converterResult = (int) statement.getLong(_cursorIndexOfCategory);
                        // The stored integer is turned back into a NotificationCategory through
                        // the resolver's values converter.
                        _tmpCategory = (NotificationCategory) dataSource.resolver.values.fromSerialized(_converterResult);
                        int _tmpFlags = (int) statement.getLong(_cursorIndexOfFlags);
                        final NotificationRecord _tmpParent = new NotificationRecord(_tmpId, _tmpKeyHash, _tmpChannelInternalId, _tmpPostTime, _tmpReferenceTime, _tmpRemovedTime, _tmpTimeZoneOffset, _tmpImportance, _tmpUserSentiment, _tmpRemovalReason, _tmpCategory, _tmpFlags);
                        final PackageUsageEntry _tmpChild;
                        long _tmpKey = statement.getLong(_cursorIndexOfChannelInternalId);
                        _tmpChild = (PackageUsageEntry) _collectionChannel.get(_tmpKey);
                        // One notification whose channel id found no loaded channel aborts the
                        // whole query with IllegalStateException rather than returning a partial
                        // list.
                        if (_tmpChild == null) {
                            throw new IllegalStateException("Relationship item 'channel' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'channel_internal_id' and entityColumn named 'internal_id'.");
                        }
                        final NotificationWithChannel _item = new NotificationWithChannel(_tmpParent, _tmpChild);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Runs whether rows were returned or an exception was thrown, including the
                    // missing-channel case.
                    statement.close();
                }
            }

            default: {
                androidx.room.RoomDatabase database = this.dataSource.database;
                // The two operations run one after another on the same database, each blocking the
                // caller; the first gets the stored long with 8, the second a Throttle built with
                // 16.
                DBUtil.performBlocking(database, false, true, new DbQueryTask(this.sinceTime, 8));
                DBUtil.performBlocking(database, false, true, new Throttle(16));
                // Kind 1 produces no rows, so Unit is the result.
                return Unit.INSTANCE;
            }
        }
    }
}
