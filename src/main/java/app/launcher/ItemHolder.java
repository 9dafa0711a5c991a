package app.launcher;

/**
 * A row of the app options sheet (an option, a switch, a divider): the hint type it stands for,
 * its stable id and its view type. The type is read as kind by the list code and as owner by the
 * sheet's click handler.
 */
public class ItemHolder extends EventHandler {
    public final HintType kind;

    public final HintType owner;

    public ItemHolder(HintType kind, long id, int viewType) {
        super(viewType, id);
        this.kind = kind;
        this.owner = kind;
    }
}
