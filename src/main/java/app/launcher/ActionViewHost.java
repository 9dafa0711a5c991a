package app.launcher;

/**
 * A view that wraps a platform collapsible action view for the support menu code (appcompat's
 * CollapsibleActionView).
 */
public interface ActionViewHost extends androidx.appcompat.view.CollapsibleActionView {
}
