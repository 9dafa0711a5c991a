/*
 * Reads one entry of a binary table held in a ByteBuffer, where each field is reached through an
 * offset relative to the place that stores it. getAccessor points a per-thread EntryAccessor at
 * element index of a vector in the source's entry list, and getCodepoint and toString then read
 * the entry's fields through that accessor. Each thread reuses a single accessor, and every
 * getAccessor call moves it to a new position. A value must therefore be read before the next call
 * on the same thread.
 */
package app.launcher;

import kotlin.enums.EnumEntries;
import java.nio.ByteBuffer;

public final class CodepointTable {
    /**
     * Holds one EntryAccessor per thread, so lookups allocate only once per thread, but callers
     * must not hold on to an accessor across calls.
     */
    public static final ThreadLocal threadLocalBuffer = new ThreadLocal();
    public final BitmapHolder source;
    public final int index;

    public volatile int refCount = 0;

    public CodepointTable(BitmapHolder source, int index) {
        this.source = source;
        this.index = index;
    }

    public final EntryAccessor getAccessor() {
        ThreadLocal threadLocal = threadLocalBuffer;
        EntryAccessor accessor = (EntryAccessor) threadLocal.get();
        if (accessor == null) {
            accessor = new EntryAccessor();
            threadLocal.set(accessor);
        }
        AbstractBufferIterator abstractBuffer = (AbstractBufferIterator) this.source.entryList;
        int indexTableOffset = abstractBuffer.indexTableOffset(6);
        int i = this.index;
        // If the vector field is absent (offset 0), the accessor comes back still positioned
        // wherever its last use on this thread left it.
        if (indexTableOffset != 0) {
            int tablePosition = indexTableOffset + abstractBuffer.position;
            // The int at tablePosition is an offset to the vector's length word. Adding 4 skips
            // that word, so element i sits at vectorStart + 4i.
            int vectorStart = ((ByteBuffer) abstractBuffer.buffer).getInt(tablePosition) + tablePosition + 4;
            int elementPosition = (i * 4) + vectorStart;
            // Each element stores an offset relative to its own position, and adding that position
            // gives the location of the entry.
            int readInt = ((ByteBuffer) abstractBuffer.buffer).getInt(elementPosition) + elementPosition;
            ByteBuffer buffer = (ByteBuffer) abstractBuffer.buffer;
            accessor.buffer = buffer;
            if (buffer != null) {
                accessor.position = readInt;
                // The entry begins with a signed offset back to its field directory, and the first
                // short of that directory is its size.
                int vtableStart = accessor.vtableStart = readInt - buffer.getInt(readInt);
                accessor.vtableSize = ((ByteBuffer) accessor.buffer).getShort(vtableStart);
            } else {
                accessor.position = 0;
                accessor.vtableStart = 0;
                accessor.vtableSize = 0;
            }
        }
        return accessor;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        EntryAccessor idAccessor = getAccessor();
        int idOffset = idAccessor.indexTableOffset(4);
        sb.append(Integer.toHexString(idOffset != 0 ? ((ByteBuffer) idAccessor.buffer).getInt(idOffset + idAccessor.position) : 0));
        sb.append(", codepoints:");
        EntryAccessor accessor = getAccessor();
        int indexTableOffset = accessor.indexTableOffset(16);
        int vectorLength;
        if (indexTableOffset != 0) {
            int tablePosition = indexTableOffset + accessor.position;
            int vectorStart = ((ByteBuffer) accessor.buffer).getInt(tablePosition) + tablePosition;
            // Only the length is read here, because getCodepoint calls getAccessor again for each
            // element and moves the shared accessor.
            vectorLength = ((ByteBuffer) accessor.buffer).getInt(vectorStart);
        } else {
            vectorLength = 0;
        }
        for (int i = 0; i < vectorLength; i++) {
            sb.append(Integer.toHexString(getCodepoint(i)));
            sb.append(" ");
        }
        return sb.toString();
    }

    public final int getCodepoint(int i) {
        EntryAccessor accessor = getAccessor();
        int indexTableOffset = accessor.indexTableOffset(16);
        if (indexTableOffset != 0) {
            ByteBuffer buffer = (ByteBuffer) accessor.buffer;
            int tablePosition = indexTableOffset + accessor.position;
            // For example, if tablePosition is 100 and holds 20, the length is at 120 and the
            // elements start at 124, so i = 2 reads the int at 132.
            return buffer.getInt((i * 4) + (buffer.getInt(tablePosition) + tablePosition + 4));
        }
        return 0;
    }
}
