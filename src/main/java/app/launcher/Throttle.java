package app.launcher;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * A one-argument step picked by kind: kind 5 is the label of a (app, notification) pair
 * (ExpandableGroupItem joins the labels of its group's apps), kind 16 is the notification
 * cleanup's last statement (NotificationsSinceQuery, after the old notifications are deleted):
 * the channels no notification refers to any more are deleted.
 */
public final class Throttle implements Function1 {
    public final int kind;

    public Throttle(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 5: {
                Pair pair = (Pair) input;
                return ((AppEntry) pair.getFirst()).label;
            }
            case 16: {
                SqlConnection connection = (SqlConnection) input;
                SqlStatement statement = connection.prepareStatement(
                        "DELETE FROM NotificationChannel WHERE internal_id NOT IN (SELECT channel_internal_id FROM Notification)");
                try {
                    statement.advance();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            default:
                throw new IllegalArgumentException("Throttle kind " + this.kind);
        }
    }
}
