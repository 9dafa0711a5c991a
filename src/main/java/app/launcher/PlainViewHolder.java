package app.launcher;

import android.view.View;

/**
 * A tile holder whose views are wired once, when the adapter creates it: kind 0 holds the
 * horizontal list (its LayoutState feeds the nested adapter), kind 1 the weather error with its
 * tap action. Binding an item therefore changes nothing.
 */
public class PlainViewHolder extends TileViewHolder {
    public final int kind;

    public PlainViewHolder(View view, int kind) {
        super(view);
        this.kind = kind;
    }

    @Override
    public final void bind(Object item) {
    }
}
