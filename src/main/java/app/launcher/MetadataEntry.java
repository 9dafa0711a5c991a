package app.launcher;

import androidx.media3.common.MediaMetadata;

/**
 * One entry of a media item's metadata (media3's Metadata.Entry): the wrapped metadata it carries,
 * if any, and what it adds to the item's MediaMetadata.
 */
public interface MetadataEntry {
    /** The format of the wrapped metadata, or null when the entry wraps none. */
    CodecBuffer getUserData();

    /** The wrapped metadata bytes, or null when the entry wraps none. */
    byte[] getData();

    /** Adds this entry's fields to the builder. */
    void writeTo(MediaMetadata.Builder builder);
}
