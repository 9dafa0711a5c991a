/*
 * A list item that holds a non-empty list of segments for one AppEntry and binds them into a
 * WidgetTileHolder for display. A click on a tile's view looks up that view's UserAppItem and
 * forwards a MediaManager event for the entry through Analytics. Content equality compares only
 * the segment lists, after the base check, and ordering delegates to Analytics.compareKeys.
 */
package app.launcher;

import android.view.View;

import java.util.List;

public final class SegmentGroup extends EventHandler implements SortableItem2 {
    public final AppEntry entry;
    public final List segments;
    public final ShortcutPopupPresenter start;
    public final ShortcutPopupPresenter end;
    public final Version version;

    public SegmentGroup(AppEntry entry, List segments, ShortcutPopupPresenter start, ShortcutPopupPresenter end) {
        super(56, 412316860426L);
        this.entry = entry;
        this.segments = segments;
        this.start = start;
        this.end = end;
        this.version = new Version(1, 0, 6, 0);
        // An empty segment list throws IllegalArgumentException.
        if (!(!(this.segments.isEmpty()))) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    public final int sortOrder() {
        return 0;
    }

    @Override
    public final Versioned getKey() {
        return this.version;
    }

    @Override
    public final void bind(ViewHolderBase holder) {
        // Only a WidgetTileHolder is accepted, and the end presenter contributes only its
        // maxPriority.
        if (!(holder instanceof WidgetTileHolder)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        ((WidgetTileHolder) holder).bindSegments(this.segments, this.start, this.end.maxPriority);
    }

    @Override
    public final boolean handleClick(EventContext ctx, ViewHolderBase holder, View action) {
        if (!(holder instanceof WidgetTileHolder)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // A view with no item id is ignored, and returning false reports the click as unhandled.
        UserAppItem tag = ((WidgetTileHolder) holder).itemIdAt(action);
        if (tag == null) {
            return false;
        }
        Analytics.forwardEvent(ctx, new MediaManager(this.entry, tag));
        return true;
    }

    @Override
    public final boolean hasSameContent(EventHandler other) {
        // The base check runs first; an object that reaches the type check and is not a
        // SegmentGroup throws instead of returning false.
        if (!super.hasSameContent(other)) {
            return false;
        }
        if (this == other) {
            return true;
        }
        if (!(other instanceof SegmentGroup)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        List list = this.segments;
        List list2 = ((SegmentGroup) other).segments;
        return list.equals(list2);
    }

    @Override
    public final int compareTo(Object o) {
        return Analytics.compareKeys(this, (EventHandler) o);
    }

    @Override
    public final String toString() {
        // Renders the segments through TextJoiner.join inside the fixed wrapper text.
        return Messages.concat("Pwhsi(i=", TextJoiner.join(this.segments, null, null, null, null, 63), ")");
    }
}
