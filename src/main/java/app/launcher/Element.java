package app.launcher;

/**
 * One entry of a bottom-sheet dialog (a button, an option, a divider): its position among the
 * sheet's entries and the layout it is shown with. The sheet's list (EventsAdapter) keeps its
 * entries as IntKeyedItems, keyed and ordered by that position.
 */
public abstract class Element extends IntKeyedItem {
    // Position of the entry in the sheet; entries are shown in this order.
    public final int weight;
    /** Whether the entry is rebound when its sheet is shown again (CalendarEventsView.prepareShow). */
    public boolean needsRefresh;

    public Element(int weight) {
        super(weight);
        this.weight = weight;
    }

    /** The layout the entry is inflated from. */
    @Override
    public abstract int getLayoutResId();
}
