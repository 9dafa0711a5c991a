package app.launcher;

/**
 * A page that listens to the widget host's binding events while attached (WidgetPreviewItem
 * registers with WidgetHostManager.eventDispatcher); the host calls onDataChanged on each
 * listener, newest first, when its widgets change (OpcodeDispatcher kind 13).
 */
public interface WidgetBindingListener {
    void onDataChanged();
}
