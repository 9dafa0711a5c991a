package app.launcher;

/**
 * A row of the app lists and sheets (ItemHolder: hint type, stable id, view type), as
 * the row builders and list screens build it.
 */
public class ListRow extends ItemHolder {
    public ListRow(HintType kind, long id, int viewType) {
        super(kind, id, viewType);
    }
}
