package app.launcher;

/**
 * One row of the Feed table: a feed entry (id, type), the launcher item it shows (item: item id
 * and item type), its position, when it was last uploaded and its flags. kind and packedId are the
 * type and id, as the feed listeners read them.
 */
public final class FeedItem {
    public final int id;
    public final int type;
    public final IntPair item;
    public final int itemIndex;
    public final long uploadTimestamp;
    public final int flags;
    public final int kind;
    public final int packedId;

    public FeedItem(int id, int type, IntPair item, int itemIndex, long uploadTimestamp, int flags) {
        this.id = id;
        this.type = type;
        this.item = item;
        this.itemIndex = itemIndex;
        this.uploadTimestamp = uploadTimestamp;
        this.flags = flags;
        this.kind = type;
        this.packedId = id;
    }

    @Override
    public final String toString() {
        return "FeedItem(id=" + this.id + ", type=" + this.type + ", item=" + this.item + ", itemIndex=" + this.itemIndex
                + ", uploadTimestamp=" + this.uploadTimestamp + ", flags=" + this.flags + ")";
    }
}
