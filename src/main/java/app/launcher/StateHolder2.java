package app.launcher;

/**
 * What the details dialog is opened with (ServiceFactory6 case 19 builds it from the container):
 * primary the details sheet's components (ShortcutComponents), secondary the dialog host
 * (StateStore). It hands itself to the details presenter (the EventContext), which opens the
 * sheet through it (DetailsDialogPresenter.handleEvent).
 */
public final class StateHolder2 {
    public final Object primary;
    public final Object secondary;

    public StateHolder2(ShortcutComponents components, StateStore dialogHost, EventContext presenter) {
        this.primary = components;
        this.secondary = dialogHost;
        ((DetailsDialogPresenter) presenter).dialog = this;
    }
}
