package app.launcher;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * An accessibility node as the delegates fill it: the platform node, plus the two properties
 * set through this wrapper.
 */
public final class NodeInfoCompat {
    public final AccessibilityNodeInfo info;

    public NodeInfoCompat(AccessibilityNodeInfo info) {
        this.info = info;
    }

    /**
     * The item's place in its collection; item.info holds the platform CollectionItemInfo (null
     * clears it).
     */
    public final void setCollectionItemInfo(AccessibilityCollectionItem item) {
        this.info.setCollectionItemInfo(item == null ? null : (AccessibilityNodeInfo.CollectionItemInfo) item.info);
    }

    /**
     * A description of the node's role, kept in the node's extras under the key AndroidX uses.
     */
    public final void setRoleDescription(CharSequence roleDescription) {
        this.info.getExtras().putCharSequence("AccessibilityNodeInfo.roleDescription", roleDescription);
    }
}
