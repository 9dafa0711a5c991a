package app.launcher;

import kotlin.Unit;

/**
 * Adapts a NotificationChannelLoader and one PackageUsageEntry to a ValueMapper that takes a
 * SqlConnection.
 */
public final class ActionAdapter implements ValueMapper {
    // 0 binds the argument, any other value releases it
    public final int kind;
    public final NotificationChannelLoader host;
    public final PackageUsageEntry argument;

    public ActionAdapter(NotificationChannelLoader notificationChannelLoader, PackageUsageEntry packageUsageEntry, int i) {
        this.kind = i;
        this.host = notificationChannelLoader;
        this.argument = packageUsageEntry;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        SqlConnection sqlConnection = (SqlConnection) obj;
        // Kind 0 returns the bind result. Any other kind releases the lock for this connection and
        // argument, then returns Unit.INSTANCE.
        switch (i) {
            case 0:
                return this.host.binder.insertAndReturnId(sqlConnection, this.argument);
            default:
                this.host.lock.release(sqlConnection, this.argument);
                return Unit.INSTANCE;
        }
    }
}
