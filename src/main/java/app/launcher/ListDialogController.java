package app.launcher;

/** A list dialog and the adapter holding its rows and selection. */
public final class ListDialogController {
    public final Object adapter;

    public ListDialogController(Object adapter) {
        this.adapter = adapter;
    }
}
