package app.launcher;

/**
 * A wrapped entry the details dialog is opened for (ItemProvider): the home page's FAB long press
 * hands the Niagara button's action entry (icon) to DetailsDialogPresenter this way.
 */
public final class ButtonSpec implements ItemProvider {
    public AppEntry icon;

    @Override
    public AppEntry getItem() {
        return this.icon;
    }
}
