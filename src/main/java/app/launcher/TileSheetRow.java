/*
 * A list row that shows a drawable and can run an optional callback on refresh. It matches no
 * view, accepts any item and counts only other TileSheetRows as the same type.
 */
package app.launcher;

import android.view.View;

public final class TileSheetRow extends RowBase {

    public final Provider child;
    public final AlphaDrawable drawable;

    public TileSheetRow(int sc, AlphaDrawable drawable, Provider child) {
        super(sc);
        this.drawable = drawable;
        this.child = child;
    }

    @Override public final boolean matches(View view) { return false; }
    @Override public final boolean accepts(Object o) { return true; }

    @Override public final boolean isSameType( Object o) {
        return o instanceof TileSheetRow;
    }

    @Override public final void refresh() {
        Provider c = child;
        if (c != null) {
            // child may be null, in which case refresh does nothing.
            c.invoke();
        }
    }

    @Override
    public final Object getSource(kotlin.coroutines.Continuation c) {
        // Returns the drawable at once and never suspends, so the continuation is not used.
        return drawable;
    }
}
