package app.launcher;

/**
 * What a details dialog is opened for: an app entry, a widget tile's item (MediaManager) or a
 * wrapped entry. DetailsDialogPresenter.handleEvent takes it and tells the kinds apart by type.
 */
public interface ItemProvider {
    /** The launcher item the dialog is about. */
    AppEntry getItem();
}
