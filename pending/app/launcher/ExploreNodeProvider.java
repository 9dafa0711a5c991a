/*
 * Maps accessibility actions and node queries for virtual children onto an ExploreHost, which owns
 * the view, the accessibility manager and the two focus ids this provider reads and writes.
 * performAction sends id -1 to the real view and dispatches other ids by action code.
 * createNodeInfo and findFocusedNode build node copies from the host's nodes. Integer.MIN_VALUE in
 * a focus field means no virtual child holds that focus.
 */
package app.launcher;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.WeakHashMap;

public final class ExploreNodeProvider extends FontCache {
    public final ExploreHost host;

    public ExploreNodeProvider(ExploreHost exploreHost) {
        super(2);
        this.host = exploreHost;
    }

    @Override
    public final boolean performAction(int virtualId, int action, Bundle arguments) {
        ExploreHost exploreHost = this.host;
        View view = exploreHost.view;
        // Id -1 denotes the host view itself and is handled at the end. Platform action codes 1,
        // 2, 64 and 128 are focus, clear focus, accessibility focus and clear accessibility focus,
        // and any other code goes to the host.
        if (virtualId != -1) {
            if (action != 1) {
                if (action == 2) {
                    return exploreHost.moveFocus(virtualId);
                }
                if (action != 64) {
                    if (action == 128) {
                        // Clearing succeeds only for the child that holds accessibility focus; the
                        // redraw and event 65536 announce the loss.
                        if (exploreHost.accessibilityFocus != virtualId) {
                            return false;
                        }
                        exploreHost.accessibilityFocus = Integer.MIN_VALUE;
                        view.invalidate();
                        exploreHost.sendEvent(virtualId, 65536);
                        return true;
                    }
                    return exploreHost.performHostAction(virtualId, action, arguments);
                }
                AccessibilityManager accessibilityManager = exploreHost.accessibilityManager;
                // Without touch exploration nothing changes and false is returned, and asking to
                // focus the current holder also returns false.
                if (accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled()) {
                    int i = exploreHost.accessibilityFocus;
                    if (i != virtualId) {
                        // The previous holder is cleared first, with its own redraw and event, so
                        // at most one virtual child has accessibility focus.
                        if (i != Integer.MIN_VALUE) {
                            exploreHost.accessibilityFocus = Integer.MIN_VALUE;
                            view.invalidate();
                            exploreHost.sendEvent(i, 65536);
                        }
                        exploreHost.accessibilityFocus = virtualId;
                        view.invalidate();
                        exploreHost.sendEvent(virtualId, 32768);
                        return true;
                    }
                }
                return false;
            }
            return exploreHost.requestFocus(virtualId);
        }
        // Static read; its value is not used.
        WeakHashMap weakHashMap = ViewCompatTags.viewMap;
        return view.performAccessibilityAction(action, arguments);
    }

    @Override
    public final NodeInfoCompat createNodeInfo(int virtualId) {
        return new NodeInfoCompat(AccessibilityNodeInfo.obtain(this.host.getNode(virtualId).node));
    }

    @Override
    public final NodeInfoCompat findFocusedNode(int virtualId) {
        ExploreHost exploreHost = this.host;
        // Focus type 2 asks for accessibility focus; any other type reads the keyboard focus id.
        int i = virtualId == 2 ? exploreHost.accessibilityFocus : exploreHost.keyboardFocus;
        if (i == Integer.MIN_VALUE) {
            return null;
        }
        return createNodeInfo(i);
    }
}
