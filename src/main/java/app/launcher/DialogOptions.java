package app.launcher;

/**
 * Cancel and dismiss options of a dialog being built: cancelable lets back or an outside touch
 * close it, dismissible lets it be swiped away, persistent keeps it across recreation.
 */
public final class DialogOptions {
    public boolean cancelable = true;

    public boolean dismissible = true;

    public boolean persistent;

    public boolean visible = true;
}
