/*
 * Builds the widget stack's layout manager. The accessible variant is chosen when a
 * spoken-feedback service is running, and the plain one otherwise. The result pairs the same
 * object as both the RecyclerView layout manager and the StackLayoutCallbacks controller.
 */
package app.launcher;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import dralalio.launcher.widget.stack.AccessibleWidgetStackLayoutManager;
import dralalio.launcher.widget.stack.WidgetStackLayoutManager;

public final class WidgetStackFactory {
    /**
     * f goes unchanged to whichever manager is built. The accessibility check runs only here, so a
     * service enabled later does not swap the manager.
     */
    public static WidgetStackLayoutPair create(Context context, float f) {
        androidx.recyclerview.widget.RecyclerView.LayoutManager layout;
        StackLayoutCallbacks controller;
        // A missing AccessibilityManager counts as no service and leads to the plain manager.
        AccessibilityManager accessibilityManager = (AccessibilityManager) ColorResolver.getService(context, AccessibilityManager.class);
        // Use the accessible layout manager only while a spoken-feedback service is enabled
        if (accessibilityManager == null || !accessibilityManager.isEnabled() || accessibilityManager.getEnabledAccessibilityServiceList(1).isEmpty()) {
            WidgetStackLayoutManager widgetStackLayoutManager = new WidgetStackLayoutManager(f);
            layout = widgetStackLayoutManager;
            controller = widgetStackLayoutManager;
        } else {
            AccessibleWidgetStackLayoutManager accessibleWidgetStackLayoutManager = new AccessibleWidgetStackLayoutManager(context, f);
            layout = accessibleWidgetStackLayoutManager;
            controller = accessibleWidgetStackLayoutManager;
        }
        // Both slots hold one object, so layout and stack callbacks always act on shared state.
        return new WidgetStackLayoutPair(layout, controller);
    }
}
