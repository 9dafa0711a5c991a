package app.launcher;

/**
 * A dialog sheet entry with its own content layout (ActionDialog.addOption): the layout shown and
 * the binder handed the inflated view. EventsAdapter collects the layout ids of these entries as
 * extra view types.
 */
public final class LayoutTile extends Element {
    public final int layoutId;
    public final SuspendFunction2 binder;

    public LayoutTile(int layoutId, SuspendFunction2 binder, int weight) {
        super(weight);
        this.layoutId = layoutId;
        this.binder = binder;
    }

    @Override
    public int getLayoutResId() {
        return layoutId;
    }
}
