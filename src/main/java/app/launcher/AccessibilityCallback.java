/*
 * Passes an app-launch event to registered controllers, calling restrict() on each controller
 * whose blockedIds contains the launched PackageUser.
 */
package app.launcher;

import java.util.ArrayList;

public final class AccessibilityCallback {
    public final ArrayList callbacks = new ArrayList();

    public final void onAppLaunch(final PackageUser requestId) {
        final ArrayList arrayList = this.callbacks;
        if (arrayList.isEmpty()) {
            return;
        }
        int itemCount = arrayList.size();
        int i = 0;
        while (i < itemCount) {
            Object item = arrayList.get(i);
            i++;
            // The list is untyped, so any entry that is not a UsageBreakerController2 throws
            // ClassCastException here and stops the loop.
            UsageBreakerController2 controller = (UsageBreakerController2) item;
            if (controller.blockedIds.contains(requestId)) {
                controller.restrict();
            }
        }
    }
}
