package app.launcher;

/**
 * Inserts NotificationRecord rows into the Notification table for the notification-channel DAO
 * (NotificationChannelLoader builds it with kind 0): an id of 0 becomes NULL through nullif so the
 * table assigns one, the channel id links the row to its NotificationChannel, and the category is
 * stored as its serialized int (NotificationCategory.getAsInt, what the readers' converter maps
 * back). OR ABORT, like the loader's NotificationChannel insert.
 */
public final class NotificationRecordInsertAdapter extends InsertionAdapter {
    public final int kind;
    public final NotificationChannelLoader owner;

    public NotificationRecordInsertAdapter(int kind, NotificationChannelLoader owner) {
        super(8);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR ABORT INTO `Notification` (`id`,`key_hash`,`channel_internal_id`,`post_time`,`reference_time`,`removed_time`,`time_zone_offset`,`importance`,`user_sentiment`,`removal_reason`,`category`,`flags`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SqlStatement statement, Object entity) {
        NotificationRecord record = (NotificationRecord) entity;
        statement.bindLong(1, record.id);
        statement.bindLong(2, record.keyHash);
        statement.bindLong(3, record.channelId);
        statement.bindLong(4, record.postTime);
        statement.bindLong(5, record.referenceTime);
        statement.bindLong(6, record.removedTime);
        statement.bindLong(7, record.timeZoneOffset);
        statement.bindLong(8, record.importance);
        statement.bindLong(9, record.userSentiment);
        statement.bindLong(10, record.removalReason);
        statement.bindLong(11, record.category.getAsInt());
        statement.bindLong(12, record.flags);
    }
}
