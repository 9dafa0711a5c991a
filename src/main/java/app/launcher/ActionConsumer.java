/*
 * Media3 listener event with two behaviours chosen by the constructor used. Kind 0 receives a
 * MutableEntryHolder and, when its entry's GridConfig has no column count yet, swaps in a new
 * entry with columns and rows taken from the GridSpec. Kind 1 passes the GridSpec to a
 * GridSpecListener.
 */
package app.launcher;

import app.launcher.grid.Entry;

public final class ActionConsumer implements androidx.media3.common.util.ListenerSet.Event {
    public final GridSpec action;
    /**
     * 0 comes from the two-argument constructor and 1 from the one-argument one; invoke casts its
     * argument to a different type for each.
     */
    public final int kind;

    public ActionConsumer(GridSpec action) {
        kind = 1;
        this.action = action;
    }

    public ActionConsumer(ActionSource source, GridSpec action) {
        kind = 0;
        this.action = action;
    }

    @Override
    public final void invoke(Object value) {
        switch (kind) {
            case 0: {
                MutableEntryHolder holder = (MutableEntryHolder) (EntryHolder) value;
                Entry entry = holder.entry;
                GridSpec action = this.action;
                if (entry != null) {
                    GridConfig config = (GridConfig) entry.payload;
                    // Fill in the grid size only when it is still unset
                    if (config.columns == -1) {
                        GridConfigBuilder builder = config.buildUpon();
                        builder.columns = action.count;
                        builder.rows = action.index;
                        GridConfig updated = new GridConfig(builder);
                        // The entry is replaced rather than edited, keeping its key and label, so
                        // the holder must be mutable.
                        holder.entry = new Entry(updated, entry.key, (String) entry.label, 7);
                    }
                }
                int columns = action.count;
                return;
            }
            default: {
                GridSpec action = this.action;
                ((GridSpecListener) value).onGridSpec(action);
                return;
            }
        }
    }
}
