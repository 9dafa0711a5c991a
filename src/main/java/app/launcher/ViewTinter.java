package app.launcher;

import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.core.view.ViewCompat;

import java.lang.reflect.Field;
import java.util.WeakHashMap;

/**
 * View helpers of AndroidX's ViewCompat that the app's copies call (AbstractBufferIterator's
 * accessibility tag properties, ActionBarHideTask): the view's platform accessibility delegate
 * and telling accessibility services that a view's state changed.
 */
public final class ViewTinter {
    /** Property animators per view (ViewCompat's animator map). */
    public static final WeakHashMap tintMap = new WeakHashMap();

    private static Field delegateField;
    private static boolean delegateFieldFetched;

    private ViewTinter() {
    }

    /** The platform delegate set on view, or null (read by reflection before API 29). */
    public static View.AccessibilityDelegate getDelegate(View view) {
        if (Build.VERSION.SDK_INT >= 29) {
            return view.getAccessibilityDelegate();
        }
        if (!delegateFieldFetched) {
            delegateFieldFetched = true;
            try {
                delegateField = View.class.getDeclaredField("mAccessibilityDelegate");
                delegateField.setAccessible(true);
            } catch (Throwable t) {
                delegateField = null;
            }
        }
        if (delegateField == null) {
            return null;
        }
        try {
            Object delegate = delegateField.get(view);
            return delegate instanceof View.AccessibilityDelegate ? (View.AccessibilityDelegate) delegate : null;
        } catch (Throwable t) {
            return null;
        }
    }

    /** Whether delegate is the platform adapter AndroidX puts around a compat delegate. */
    public static boolean isCompatAdapter(View.AccessibilityDelegate delegate) {
        return delegate != null && delegate.getClass().getName().equals("androidx.core.view.AccessibilityDelegateCompat$AccessibilityDelegateAdapter");
    }

    /**
     * Tells accessibility services that view's state changed (contentChangeType is an
     * AccessibilityEvent CONTENT_CHANGE_TYPE_ value); nothing is sent while accessibility is off.
     */
    public static void setFlags(View view, int contentChangeType) {
        AccessibilityManager manager = (AccessibilityManager) view.getContext().getSystemService(android.content.Context.ACCESSIBILITY_SERVICE);
        if (manager == null || !manager.isEnabled()) {
            return;
        }
        CharSequence paneTitle = ViewCompat.getAccessibilityPaneTitle(view);
        boolean visiblePane = paneTitle != null && view.isShown() && view.getWindowVisibility() == View.VISIBLE;
        if (ViewCompat.getAccessibilityLiveRegion(view) != 0 || visiblePane) {
            AccessibilityEvent event = AccessibilityEvent.obtain();
            event.setEventType(visiblePane ? AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED : AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
            event.setContentChangeTypes(contentChangeType);
            if (visiblePane) {
                event.getText().add(paneTitle);
            }
            view.sendAccessibilityEventUnchecked(event);
        } else if (contentChangeType == AccessibilityEvent.CONTENT_CHANGE_TYPE_PANE_DISAPPEARED) {
            AccessibilityEvent event = AccessibilityEvent.obtain();
            view.onInitializeAccessibilityEvent(event);
            event.setEventType(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
            event.setContentChangeTypes(contentChangeType);
            event.setSource(view);
            view.onPopulateAccessibilityEvent(event);
            event.getText().add(paneTitle);
            manager.sendAccessibilityEvent(event);
        } else {
            ViewParent parent = view.getParent();
            if (parent != null) {
                try {
                    parent.notifySubtreeAccessibilityStateChanged(view, view, contentChangeType);
                } catch (AbstractMethodError e) {
                    // A parent built against an old SDK lacks the method; nothing is sent then.
                }
            }
        }
    }
}
