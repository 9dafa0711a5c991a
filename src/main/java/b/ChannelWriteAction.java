package b;

import app.launcher.NotificationChannelLoader;
import app.launcher.PackageUsageEntry;
import app.launcher.SqlConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes one NotificationChannel row on the connection it is handed (SuspendLambdaB kind 12).
 * Kind 0 inserts the channel and returns the new row id; kind 1 updates the row the channel
 * already has.
 */
public final class ChannelWriteAction implements Function1 {
    public final NotificationChannelLoader loader;
    public final PackageUsageEntry channel;
    public final int kind;

    public ChannelWriteAction(NotificationChannelLoader loader, PackageUsageEntry channel, int kind) {
        this.loader = loader;
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SqlConnection connection = (SqlConnection) obj;
        if (this.kind == 0) {
            return Long.valueOf(this.loader.binder.insertAndReturnId(connection, this.channel));
        }
        this.loader.lock.update(connection, this.channel);
        return Unit.INSTANCE;
    }
}
