package app.launcher;

/**
 * A subtitle format parser (media3's SubtitleParser, as FabAnimListener's VobSub parser implements
 * it): parse hands each timed cue group of data[off, off + len) to target, decodeChunk returns the
 * whole sample as a legacy subtitle, remaining is the cue replacement behaviour.
 */
public interface ByteSource {
    IdIndexSource decodeChunk(byte[] data, int offset, int length);

    int remaining();

    void reset();

    void parse(byte[] b, int off, int len, ParseOptions options, CueConsumer target);
}
