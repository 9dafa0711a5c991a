package app.launcher;

/** A list dialog's current selection and the callback told when it changes (null: nobody). */
public final class SelectionState {
    public Object callback;
    public final java.util.List<Object> selected = new java.util.ArrayList<>();
}
