package app.launcher;

/** The connection a ConnectionSession opens: its channel. */
public final class DefaultConnection {
    public final ConnectionSession.Channel channel;

    public DefaultConnection(ConnectionSession.Channel channel) {
        this.channel = channel;
    }
}
