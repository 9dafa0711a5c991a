package app.launcher;

import android.graphics.Rect;
import android.os.Build;

import androidx.lifecycle.Observer;

import java.util.Collections;
import java.util.List;

/**
 * One of HomeActivity's two observers of the groups header: mode 0 gets the section scrollbar's
 * highlight (SectionHighlight, null when there are no sections), mode 1 the current screen. Both
 * keep the thumb's area flush against the screen edge in the group settings (Binder2, under
 * GroupKey.SECTION_SCROLLBAR) and hand what Binder2 publishes to the scrollbar view as the areas
 * where system gestures are excluded, so dragging the thumb is not taken as a back gesture.
 */
public final class GroupsStateObserver implements Observer {
    public final GroupsHeaderState state;
    public final int mode;

    public GroupsStateObserver(GroupsHeaderState state, int mode) {
        this.state = state;
        this.mode = mode;
    }

    @Override
    public final void onChanged(Object value) {
        if (mode == 0) {
            state.highlight = (SectionHighlight) value;
        }
        // A screen change (mode 1) only publishes the areas again for the screen now shown.
        update();
    }

    public final void update() {
        Binder2 settings = state.groupSettings;
        SectionHighlight highlight = state.highlight;
        if (highlight == null) {
            settings.groupedValues.remove(GroupKey.SECTION_SCROLLBAR);
        } else {
            settings.groupedValues.put(GroupKey.SECTION_SCROLLBAR, Collections.singletonList(highlight.edgeBounds));
        }
        settings.refresh();
        // Gesture exclusion exists from API 29; while a dialog key is enabled Binder2 publishes the
        // empty list, which clears the areas.
        if (Build.VERSION.SDK_INT >= 29) {
            ViewApiHelper.setGestureExclusionRects(state.sectionController.view, (List<Rect>) settings.exposedState.getValue());
        }
    }
}
