package app.launcher;

/**
 * The details-dialog presenter as list items receive it with a click (EventHandler.onItemClick);
 * DetailsDialogPresenter is the implementation, bound in the container.
 */
public interface EventContext {
}
