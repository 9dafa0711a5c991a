package app.launcher;

/**
 * A listener of ElasticDragDismissFrameLayout's notifier: told when the content was dragged past
 * the dismiss distance (DragDismissedReference.instance is the call the layout dispatches).
 */
public interface DragDismissible extends Marker5 {
    void onDragDismissed();
}
