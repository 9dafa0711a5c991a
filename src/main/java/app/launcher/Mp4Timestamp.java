/*
 * Holds an MP4 creation time, modification time and timescale as a value-like metadata entry.
 * Equality, hashing and toString all use only these three longs. getData and getUserData return
 * null, and writeTo adds nothing to a MediaMetadata builder.
 */
package app.launcher;

import com.google.common.primitives.Longs;

public final class Mp4Timestamp implements MetadataEntry {
    public final long creationTime;
    public final long modificationTime;
    public final long timescale;

    public Mp4Timestamp(final long creationTime, final long modificationTime, final long timescale) {
        this.creationTime = creationTime;
        this.modificationTime = modificationTime;
        this.timescale = timescale;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Mp4Timestamp)) {
            return false;
        }
        final Mp4Timestamp mp4Timestamp = (Mp4Timestamp)o;
        // Two entries are equal only when all three longs match; instanceof is enough because the
        // class is final.
        return this.creationTime == mp4Timestamp.creationTime && this.modificationTime == mp4Timestamp.modificationTime && this.timescale == mp4Timestamp.timescale;
    }

    @Override
    public final byte[] getData() {
        return null;
    }

    @Override
    public final CodecBuffer getUserData() {
        return null;
    }

    @Override
    public final int hashCode() {
        // The hash seeds with 17 (527 is 17 times 31) and folds each field in with multiplier 31.
        // With all three fields zero, Longs.hashCode gives 0 each time, so the result is (527 * 31
        // + 0) * 31 + 0 = 506447.
        return ((Longs.hashCode(this.creationTime) + 527) * 31 + Longs.hashCode(this.modificationTime)) * 31 + Longs.hashCode(this.timescale);
    }

    @Override
    public final String toString() {
        return "Mp4Timestamp: creation time=" + this.creationTime + ", modification time=" + this.modificationTime + ", timescale=" + this.timescale;
    }

    @Override
    public final void writeTo(final androidx.media3.common.MediaMetadata.Builder builder) {
    }
}
