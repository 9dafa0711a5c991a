package app.launcher;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Holder of a widget tile (home_tile_widget): the home screen's widget stack (WidgetTile, view
 * type 54) and the widgets of an app's long-press popup (its full-size header, type 54, or the
 * compact SegmentGroup, type 56). Each widget sits in a frame of its own, a WidgetViewHolder that
 * binds the widget's host view into it; the frames are laid out in rows inside @id/container.
 * The frames are registered with the adapter under this holder, so a tap on one reaches the tile's
 * item, which asks getWidget / itemIdAt for the widget behind the tapped frame.
 */
public final class WidgetTileHolder extends ViewHolderBase {
    public final CardAdapter adapter;
    /** The list's pair (the home list hands it to its widget tile; the popup's compact tile has none). */
    public final PairHolder pair;
    public final FrameLayout container;
    /** The rows of frames, top to bottom. */
    public final LinearLayout rows;
    /** One frame per widget shown, in the order of the bound list. */
    public final ArrayList<WidgetViewHolder> frames = new ArrayList<>();
    /** How the frames are laid out now: widgets per row, and a fixed row height (0 = each widget's own). */
    public int columns;
    public int rowHeight;

    /**
     * The int is the constructor's defaults mask: bit 4 means no pair was given. Bit 8 stands for
     * a fourth, optional argument neither caller passes; this holder has none.
     */
    public WidgetTileHolder(CardAdapter adapter, View view, PairHolder pair, int defaults) {
        // The tile itself takes no clicks: its widget frames do.
        super(adapter, view, false);
        this.adapter = adapter;
        this.pair = (defaults & 4) != 0 ? null : pair;
        this.container = (FrameLayout) view.findViewById(R.id.container);
        this.rows = new LinearLayout(this.context);
        this.rows.setOrientation(LinearLayout.VERTICAL);
        this.container.addView(this.rows, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * The home screen's widget stack: one widget per row, or two side by side when the home
     * screen shows its widgets in two columns (a lone last widget keeps the row to itself).
     */
    public final void bindItems(List items, HomeScreenFragment host, boolean twoColumns) {
        bindWidgets(items, twoColumns ? 2 : 1, 0);
    }

    /**
     * The popup's compact widget row: all of the app's widgets side by side, the row as tall as
     * the tallest of them (the popup's maxPriority, in pixels), so the resize slider moves them
     * together.
     */
    public final void bindSegments(List segments, ShortcutPopupPresenter popup, int height) {
        bindWidgets(segments, Math.max(1, segments.size()), height);
    }

    /** The widget behind a tapped frame (or a view inside one), or null when none is. */
    public final UserAppItem getWidget(View view) {
        for (WidgetViewHolder frame : this.frames) {
            View itemView = frame.itemView;
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v == itemView) {
                    return frame.item;
                }
                if (v == this.itemView) {
                    break;
                }
            }
        }
        return null;
    }

    /** The id (the placed widget) of the item behind a tapped frame, or null. */
    public final UserAppItem itemIdAt(View view) {
        return getWidget(view);
    }

    /** A tapped resizable widget of the stack opens the widget's options sheet (size, removal). */
    public final void handleWidgetEvent(EventContext event, UserAppItem widget) {
        Analytics.forwardEvent(event, widget);
    }

    private void bindWidgets(List items, int columns, int rowHeight) {
        // The frames are kept when the same number of widgets is laid out the same way; their
        // widgets are rebound in place.
        if (items.size() != this.frames.size() || columns != this.columns || rowHeight != this.rowHeight) {
            this.rows.removeAllViews();
            this.frames.clear();
            this.columns = columns;
            this.rowHeight = rowHeight;
            LinearLayout row = null;
            int height = rowHeight > 0 ? rowHeight : ViewGroup.LayoutParams.WRAP_CONTENT;
            for (int i = 0; i < items.size(); i++) {
                FrameLayout frameView = new FrameLayout(this.context);
                if (columns == 1) {
                    this.rows.addView(frameView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                } else {
                    if (i % columns == 0) {
                        row = new LinearLayout(this.context);
                        row.setOrientation(LinearLayout.HORIZONTAL);
                        this.rows.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                    row.addView(frameView, new LinearLayout.LayoutParams(0, height, 1.0f));
                }
                this.frames.add(new WidgetViewHolder(this, this.adapter, frameView));
            }
        }
        for (int i = 0; i < items.size(); i++) {
            WidgetViewHolder frame = this.frames.get(i);
            UserAppItem item = (UserAppItem) items.get(i);
            frame.item = item;
            frame.bindWidget(item);
        }
    }

    @Override
    public String toString() {
        return "Wth(f=" + this.frames + ")";
    }
}
