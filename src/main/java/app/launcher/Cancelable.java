package app.launcher;

/** Something registered that can be taken back: a back-press callback, a lifecycle-bound request. */
public interface Cancelable {
    void cancel();
}
