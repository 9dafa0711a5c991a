package app.launcher;

public final class ItemBuffer extends DecoderInputBuffer {

    /**
     * Holds an item identifier along with the buffer contents.
     */
    public long itemId;

    public ItemBuffer(int mode) {
        super(mode);
    }
}
