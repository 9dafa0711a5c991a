package app.launcher;

import dralalio.launcher.R;

/**
 * A row of the app options sheet (an option, a switch, a divider): the hint type it stands for,
 * its stable id and its view type. The type is read as kind by the list code and as owner by the
 * sheet's click handler. In the sheet's sorted list the rows sort by their hint type's declaration
 * order (the entry's options, "more", the expanded options, then the launcher section), and the
 * view type picks the row's layout: 2 an option, 3 a divider, 4 a secondary (explanation) row; any
 * other view type is the layout itself.
 */
public class ItemHolder extends EventHandler implements AdapterItem {
    public final HintType kind;

    public final HintType owner;

    public ItemHolder(HintType kind, long id, int viewType) {
        super(viewType, id);
        this.kind = kind;
        this.owner = kind;
    }

    /** Rows sort by hint type, rows of one type by id (the order they were made in). */
    @Override
    public int compareTo(Object other) {
        ItemHolder row = (ItemHolder) other;
        int byKind = Integer.compare(kind.ordinal(), row.kind.ordinal());
        return byKind != 0 ? byKind : Long.compare(id, row.id);
    }

    /** The layout of the row (SheetTileFactory makes the view holder for it). */
    @Override
    public int getLayoutRes() {
        switch (type) {
            case 2:
                return R.layout.dialog_sheet_tile_no_selection_indicator;
            case 3:
                return R.layout.dialog_sheet_tile_divider;
            case 4:
                return R.layout.details_sheet_tile_secondary;
            default:
                return type;
        }
    }

    /** The sheet's adapter takes the view type under this name (AdapterItem's, not a grid span). */
    @Override
    public int getSpanSize() {
        return getLayoutRes();
    }

    /** The same row: same class and id. */
    @Override
    public boolean hasSameId(Object other) {
        return other instanceof EventHandler && matchesItem((EventHandler) other);
    }

    /** Ids are never reused, so the same row shows the same content. */
    @Override
    public boolean equalsContent(Object other) {
        return hasSameId(other);
    }
}
