package app.launcher;

/**
 * One entry of a media item's metadata (media3's Metadata.Entry), as VideoFrameRateSpec
 * implements: the format and bytes it wraps, if any, and what it writes to the media's description;
 * as an ItemSource it answers the same through that interface's names.
 */
public interface MessageSpec extends ItemSource {
    CodecBuffer getFieldSet();

    byte[] getRawBytes();

    void writeTo(ByteSink byteSink);

    @Override
    default CodecBuffer getMetadata() {
        return getFieldSet();
    }

    @Override
    default byte[] getPayload() {
        return getRawBytes();
    }
}
