package app.launcher;

public class RankedItem2 extends ItemBinding implements Ranked, SortableItem {
    public final int rank;
    public final int depth;

    public RankedItem2(int id, int rank, int depth, AppEntry data) {
        // By default the item's container is the one carried by the entry.
        this(id, rank, depth, data, data.getContainer());
    }

    public RankedItem2(int id, int rank, int depth, AppEntry data, ComparableKey launcherContainer) {
        // Rank 1 derives the id from data.environment, and every other rank uses
        // IdGenerator.generate(1, data). Changing the rank therefore changes the id.
        super(id, data, rank != 1 ? IdGenerator.generate(1, data) : IdGenerator.generateFor(data.componentKey), launcherContainer);
        this.rank = rank;
        this.depth = depth;
    }

    @Override
    public final int depth() {
        return this.depth;
    }

    @Override
    public final int rank() {
        return this.rank;
    }

    /**
     * In the home list a ranked item sorts against the list's other items (the spacer, the agenda)
     * by their style first (BitmapUtils.compareItems), and against another ranked item by rank.
     */
    @Override
    public final int compareTo(Object other) {
        return BitmapUtils.compareItems(this, (SortableItem) other);
    }

    @Override
    public final int compareTo(Ranked other) {
        return RankedOrder.compare(this, other);
    }

    /** A ranked item sorts in the home list under its container, like the list's other items. */
    @Override
    public final ComparableKey getStyle() {
        return this.parent;
    }

    @Override
    public final int compareWith(SortableItem other) {
        return BitmapUtils.compareItems(this, other);
    }
}
