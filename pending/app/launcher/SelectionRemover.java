/*
 * Handles a Boolean callback for one view holder: when the value is true it first selects the
 * holder's owner, then refreshes the manager's selection for that holder and calls
 * onSelectionCleared once nothing is selected. After that it drops the holder from one of two
 * collections. A classId of 0 removes it from items, and every other value removes it from
 * notifier.
 */
package app.launcher;

import kotlin.Unit;

public final class SelectionRemover implements Callback {
    // chooses which collection of the manager the holder is removed from
    public final int classId;
    public final SelectionManager selection;
    public final ViewHolder item;

    public SelectionRemover(SelectionManager manager, ViewHolder holder, int i) {
        this.classId = i;
        this.selection = manager;
        this.item = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ViewHolder holder = this.item;
        switch (this.classId) {
            case 0:
                if (booleanValue) {
                    // Selecting the owner comes before updateSelection, so the refresh below
                    // already sees the owner's new state.
                    SelectionManager.select(holder.owner);
                }
                SelectionManager selectionManager = this.selection;
                selectionManager.updateSelection(holder);
                if (!selectionManager.hasSelection()) {
                    selectionManager.onSelectionCleared();
                }
                // Removal comes last, so updateSelection and the clear check still see the holder
                // in items.
                selectionManager.items.remove(holder);
                return unit;
            default:
                if (booleanValue) {
                    SelectionManager.select(holder.owner);
                }
                SelectionManager selectionManager2 = this.selection;
                selectionManager2.updateSelection(holder);
                if (!selectionManager2.hasSelection()) {
                    selectionManager2.onSelectionCleared();
                }
                selectionManager2.notifier.remove(holder);
                return unit;
        }
    }
}
