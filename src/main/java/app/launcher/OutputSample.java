package app.launcher;

/**
 * A decoded output buffer of a BufferQueue: its timestamps, flags (4 marks end of stream) and the
 * decoded metadata. factory is the callback that takes the sample back once it is released.
 */
public final class OutputSample {
    public Object factory;
    public int flags;
    public long timeUs;
    public long outputTimeUs;
    public ResolveState metadata;
}
