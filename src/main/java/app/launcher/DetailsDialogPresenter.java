/*
 * Opens a details view for a clicked item unless it is an app entry whose component type is 5. It
 * logs a details_dialog event first, then builds a view model from the dialog's shared components
 * and registers it with the dialog's state store.
 */
package app.launcher;

public final class DetailsDialogPresenter implements EventContext {
    public StateHolder2 dialog;
    public final Analytics2 source;

    public DetailsDialogPresenter(Analytics2 analytics2) {
        this.source = analytics2;
    }

    public final void handleEvent(ItemProvider baseItem) {
        if (!(baseItem instanceof AppEntry) || ((AppEntry) baseItem).componentKey.type != 5) {
            Analytics.sendBundleMessage(this.source, "details_dialog");
            StateHolder2 dialog = this.dialog;
            // With no dialog attached, only the analytics event is sent and no view model is
            // built.
            if (dialog != null) {
                ShortcutComponents componentsVar = (ShortcutComponents) dialog.primary;
                ViewModel details = new ViewModel(baseItem, componentsVar.repository, componentsVar.iconCache, componentsVar.labelResolver, componentsVar.clock);
                BaseNode job = details.job;
                // The view model is left unregistered when its job is a favourites sheet that
                // already has a view model.
                if (!(job instanceof FavoritesSheet) || ((FavoritesSheet) job).viewModel == null) {
                    Analytics.unregisterTarget((StateStore) dialog.secondary, details);
                }
            }
        }
    }
}
