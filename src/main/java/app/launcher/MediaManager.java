package app.launcher;

/**
 * The source of an options sheet opened for one item inside another entry's tile (SegmentGroup's
 * widget tiles): owner is the entry whose tile holds the item, itemId the tapped item's id. The
 * app options sheet leaves out the item's own edit pop-up and offers the owner's instead.
 */
public final class MediaManager implements ItemProvider {
    public final AppEntry owner;
    public final Object itemId;

    public MediaManager(AppEntry owner, Object itemId) {
        this.owner = owner;
        this.itemId = itemId;
    }

    /**
     * The entry the sheet shows: the tile's own entry, since the tapped item is known only by its
     * id inside that tile.
     */
    @Override
    public AppEntry getItem() {
        return this.owner;
    }
}
