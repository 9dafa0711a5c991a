package app.launcher;

/**
 * A record of log events dropped before upload: how many, and why (the reason the transport
 * gives). Written by {@link LogEventDroppedEncoder}, registered for this type in TypeRegistry.
 */
public final class LogEventDropped {
    public final long droppedCount;
    public final Object reason;

    public LogEventDropped(long droppedCount, Object reason) {
        this.droppedCount = droppedCount;
        this.reason = reason;
    }
}
