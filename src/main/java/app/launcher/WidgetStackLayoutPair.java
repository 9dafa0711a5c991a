package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

/** A widget stack's layout manager in its two roles: the RecyclerView layout and the stack controller. */
public final class WidgetStackLayoutPair {
    public final RecyclerView.LayoutManager layout;
    public final StackLayoutCallbacks controller;

    public WidgetStackLayoutPair(RecyclerView.LayoutManager layout, StackLayoutCallbacks controller) {
        this.layout = layout;
        this.controller = controller;
    }
}
