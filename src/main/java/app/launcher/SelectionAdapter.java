package app.launcher;

/** A list dialog's adapter that keeps the selection (DispatchFunction3 kind 0 detaches its callback). */
public final class SelectionAdapter {
    private SelectionState selection;

    public SelectionState getSelection() {
        return selection;
    }

    public void setSelection(SelectionState selection) {
        this.selection = selection;
    }
}
