package app.launcher;

/**
 * One entry of a media item's metadata (an ID3 frame, an event message ...): the bytes and format
 * it wraps, if any, and what it adds to the media's description.
 */
public interface ItemSource {
    /** The wrapped metadata's bytes; null when the entry wraps none. */
    default byte[] getPayload() {
        return null;
    }

    /** The wrapped metadata's format; null when the entry wraps none. */
    default CodecBuffer getMetadata() {
        return null;
    }

    /** Adds this entry's fields to the holder; entries that describe nothing leave it. */
    default void bind(ItemHolder holder) {
    }
}
