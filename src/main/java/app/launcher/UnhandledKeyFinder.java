/*
 * Searches a view tree for the view holding unhandled-key listeners. The search goes into a view
 * only if it is a key in handledViews. It visits children from last to first, recursing, and
 * returns the first non-null result. If no child yields one, it reads the view's own listener list
 * from the tag_unhandled_key_listeners tag.
 */
package app.launcher;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import dralalio.launcher.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyFinder {
    public static final ArrayList pendingViews = new ArrayList<>();
    public SparseArray viewTags;
    public WeakReference root;
    public WeakHashMap handledViews;

    public View findUnhandledKeyView(View view) {
        WeakHashMap handledViews = this.handledViews;
        // A null map, or a view missing from it, returns null without looking at its children.
        if (handledViews != null && handledViews.containsKey(view)) {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                // Later children draw on top, so the topmost child is tried first.
                for (int i = viewGroup.getChildCount() - 1; i >= 0; i--) {
                    View unhandledKeyView = findUnhandledKeyView(viewGroup.getChildAt(i));
                    if (unhandledKeyView != null) {
                        return unhandledKeyView;
                    }
                }
            }
            ArrayList listeners = (ArrayList) view.getTag(R.id.tag_unhandled_key_listeners);
            if (listeners != null) {
                for (int i = listeners.size() - 1; i >= 0; i--) {
                    // stored listeners are never of the expected type
                    listeners.get(i);
                    throw new ClassCastException();
                }
            }
        }
        return null;
    }
}
