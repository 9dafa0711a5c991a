package app.launcher;

import android.view.View;

/**
 * An entry of a tile sheet's list. position is its place in the list (the binder's start index
 * plus its index); each entry answers a long press, the list's identity and content checks, its
 * release and its click, which runs as a coroutine step.
 */
public abstract class SheetEntry {
    public final int position;

    public SheetEntry(int position) {
        this.position = position;
    }

    public abstract boolean onLongClick(View view);

    public abstract boolean isEquivalentTo(Object other);

    public abstract boolean isSameItem(Object other);

    public abstract void release();

    public abstract Object dispatchAsync(kotlin.coroutines.Continuation continuation);
}
