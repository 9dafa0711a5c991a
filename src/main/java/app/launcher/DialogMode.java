package app.launcher;

public enum DialogMode {
    DIALOG;

    DialogMode() {
    }
}
