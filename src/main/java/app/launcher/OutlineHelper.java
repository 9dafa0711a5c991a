package app.launcher;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Finds the view a widget draws its background on and the rectangle that background covers, so
 * HomeWidgetHostView can clip the widget to rounded corners (as Launcher3's
 * RoundedCornerEnforcement).
 */
public final class OutlineHelper {

    private OutlineHelper() {
    }

    /**
     * The one view with id android.R.id.background; without exactly one, the single visible
     * branch under the first child (null when nothing is visible), or the host itself.
     */
    public static View findBackgroundView(View hostView) {
        ArrayList<View> backgrounds = new ArrayList<>();
        collectWithId(hostView, android.R.id.background, backgrounds);
        if (backgrounds.size() == 1) {
            return backgrounds.get(0);
        }
        if (hostView instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) hostView;
            if (group.getChildCount() > 0) {
                return findUndefinedBackground(group.getChildAt(0));
            }
        }
        return hostView;
    }

    /** The background's bounds in the host's coordinates. */
    public static void computeOutlineRect(View hostView, View background, Rect outRect) {
        outRect.set(0, 0, background.getWidth(), background.getHeight());
        while (background != hostView) {
            outRect.offset(background.getLeft(), background.getTop());
            background = (View) background.getParent();
        }
    }

    private static View findUndefinedBackground(View current) {
        if (current.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (drawsSomething(current)) {
            return current;
        }
        View lastVisible = null;
        if (current instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) current;
            for (int i = 0; i < group.getChildCount(); i++) {
                View visible = findUndefinedBackground(group.getChildAt(i));
                if (visible != null) {
                    // Two visible children: their parent is the background.
                    if (lastVisible != null) {
                        return current;
                    }
                    lastVisible = visible;
                }
            }
        }
        return lastVisible;
    }

    private static boolean drawsSomething(View view) {
        return !view.willNotDraw() || view.getForeground() != null || view.getBackground() != null;
    }

    private static void collectWithId(View view, int id, ArrayList<View> out) {
        if (view.getId() == id) {
            out.add(view);
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectWithId(group.getChildAt(i), id, out);
            }
        }
    }
}
