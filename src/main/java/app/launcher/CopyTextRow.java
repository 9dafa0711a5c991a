package app.launcher;

/**
 * A one-shot "copy" row of a dialog (LambdaDispatcher case 15): its click copies {@link #clipboard}
 * through {@link #onAction}, dismisses the dialog on the host {@link #eventKey}, then disables the row.
 */
public final class CopyTextRow {
    public final ClipboardCopy.Target onAction;
    public final ClipboardCopy clipboard;
    /** The dialog host (StateStore) whose current dialog the click dismisses. */
    public final Object eventKey;
    public boolean enabled = true;

    public CopyTextRow(ClipboardCopy.Target onAction, ClipboardCopy clipboard, Object eventKey) {
        this.onAction = onAction;
        this.clipboard = clipboard;
        this.eventKey = eventKey;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
