package app.launcher;

/** Takes a result and applies it to the state it belongs to (TypedHolder: a permission request's grants). */
public interface StateApplier {
    void applyState(Object result);
}
