/*
 * Wraps an object (a plain Object by default) as collection-item info; obtain builds it from the
 * platform's CollectionItemInfo.
 */
package app.launcher;

import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityCollectionItem {

	public final Object info;

	public AccessibilityCollectionItem() {
		this.info = new Object();
	}

	public AccessibilityCollectionItem(Object obj) {
		this.info = obj;
	}

	/**
	 * Takes selected first, but passes it last to the platform call, after heading, which is
	 * always false.
	 */
	public static AccessibilityCollectionItem obtain(boolean selected, int rowIndex, int rowSpan, int columnIndex, int columnSpan) {
		return new AccessibilityCollectionItem(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected));
	}
}
