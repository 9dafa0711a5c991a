package app.launcher;

/**
 * A dialog sheet that takes rows with their own layout (ActionDialog): the layout shown and the
 * binder handed the inflated view.
 */
public interface SheetRowHost {
    void addLayout(int layoutRes, Object binder);
}
