package app.launcher;

import android.view.View;

/**
 * These are static wrappers over View accessibility methods that exist only from API level 28, so
 * calling them on older levels fails with NoSuchMethodError.
 */
public abstract class AccessibilityCompat {

	/**
	 * 作为窗格的标签设置视图属性。
	 *
	 * @param accessibilityPaneTitle 窗格标题
	 */
	public static void setPaneTitle(View view, CharSequence accessibilityPaneTitle) {
		view.setAccessibilityPaneTitle(accessibilityPaneTitle);
	}

	/**
	 * 获取此视图的窗格标题。
	 *
	 * @return the pane title for this view
	 */
	public static CharSequence getPaneTitle(View view) {
		return view.getAccessibilityPaneTitle();
	}

	/**
	 * 返回此视图是否被标记为屏幕阅读器可聚焦。
	 *
	 * @return the screen reader focusable value for this view
	 */
	public static boolean isScreenReaderFocusable(View view) {
		return view.isScreenReaderFocusable();
	}

	/**
	 * 设置此视图是否可被屏幕阅读器聚焦。
	 *
	 * @param value 是否可聚焦
	 */
	public static void setScreenReaderFocusable(View view, boolean value) {
		view.setScreenReaderFocusable(value);
	}

	/**
	 * 设置此视图是否为辅助功能标题。
	 *
	 * @param accessibilityHeading 标题状态
	 */
	public static void setHeading(View view, boolean accessibilityHeading) {
		view.setAccessibilityHeading(accessibilityHeading);
	}

	/**
	 * 返回视图是否表示辅助功能标题。
	 *
	 * @return 是否表示标题
	 */
	public static boolean isHeading(View view) {
		return view.isAccessibilityHeading();
	}

}
