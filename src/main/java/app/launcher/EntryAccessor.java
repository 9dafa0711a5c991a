package app.launcher;

import java.nio.ByteBuffer;

/**
 * Reads one table of a FlatBuffer: position is where the table starts, vtableStart and
 * vtableSize locate its vtable. One accessor is reused for many entries by repointing it.
 */
public final class EntryAccessor {
    public ByteBuffer buffer;
    public int position;
    public int vtableStart;
    public int vtableSize;

    /**
     * Offset of the field at vtableOffset relative to position, or 0 when the table leaves the
     * field out.
     */
    public final int indexTableOffset(int vtableOffset) {
        return vtableOffset < this.vtableSize ? this.buffer.getShort(this.vtableStart + vtableOffset) : 0;
    }
}
