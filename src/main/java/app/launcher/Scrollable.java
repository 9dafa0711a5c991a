package app.launcher;

/** Scrolls along the view's own axis; true when the view moved. */
public interface Scrollable {
    boolean scrollBy(float distance);
}
