package app.launcher;

import android.view.View;

/**
 * A tile sheet entry, as TileSheetRow implements it: the same base as SheetEntry, whose
 * long press, identity and content checks, release and click it answers through them.
 */
public abstract class RowBase extends SheetEntry {

    public RowBase(int position) {
        super(position);
    }

    public abstract boolean matches(View view);

    public abstract boolean accepts(Object other);

    public abstract boolean isSameType(Object other);

    public abstract void refresh();

    public abstract Object getSource(kotlin.coroutines.Continuation continuation);

    @Override
    public final boolean onLongClick(View view) {
        return matches(view);
    }

    @Override
    public final boolean isEquivalentTo(Object other) {
        return accepts(other);
    }

    @Override
    public final boolean isSameItem(Object other) {
        return isSameType(other);
    }

    @Override
    public final void release() {
        refresh();
    }

    @Override
    public final Object dispatchAsync(kotlin.coroutines.Continuation continuation) {
        return getSource(continuation);
    }
}
