/*
 * Holds a fixed set of header values, entries and per-block offset and size arrays; every field is
 * final, and withOwner gives a copy that differs only in owner.
 */
package app.launcher;

public final class Snapshot {
    public final int headerSize;
    public final int entryCount;
    public final long createdAt;
    public final long modifiedAt;
    public final long accessedAt;
    public final long changedAt;
    public final CodecBuffer owner;
    public final int mode;
    public final androidx.media3.extractor.mp4.TrackEncryptionBox[] entries;
    public final int blockSize;
    /**
     * Stored from the constructor's fileOffsets argument; the array reference is kept as passed,
     * not copied.
     */
    public final long[] offsets;
    /**
     * Stored from the constructor's blockSizes argument, likewise kept by reference.
     */
    public final long[] sizes;

    public Snapshot(int headerSize, int entryCount, long createdAt, long modifiedAt, long accessedAt, long changedAt, CodecBuffer owner, int mode, androidx.media3.extractor.mp4.TrackEncryptionBox[] entries, int blockSize, long[] fileOffsets, long[] blockSizes) {
        this.headerSize = headerSize;
        this.entryCount = entryCount;
        this.createdAt = createdAt;
        this.modifiedAt = modifiedAt;
        this.accessedAt = accessedAt;
        this.changedAt = changedAt;
        this.owner = owner;
        this.mode = mode;
        this.entries = entries;
        this.blockSize = blockSize;
        this.offsets = fileOffsets;
        this.sizes = blockSizes;
    }

    public final Snapshot withOwner(CodecBuffer newOwner) {
        // Reuses the same entries, offsets and sizes arrays, so the copy and the original share
        // them.
        return new Snapshot(headerSize, entryCount, createdAt, modifiedAt, accessedAt, changedAt, newOwner, mode, entries, blockSize, offsets, sizes);
    }
}
