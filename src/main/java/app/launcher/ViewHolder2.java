package app.launcher;

import android.view.View;

/**
 * A tile sheet row that belongs to an EventsAdapter: bind keeps the item shown, which the
 * adapter's click and touch actions read back.
 */
public abstract class ViewHolder2 extends TileViewHolder {
    public final EventsAdapter adapter;
    public Object item;

    public ViewHolder2(EventsAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
    }

    @Override
    public void bind(Object item) {
        this.item = item;
    }

    /**
     * A dialog sheet row's item (a MessageItem) is kept the same way; rows that show one override
     * this to fill their views.
     */
    public void bind(MessageItem item) {
        this.item = item;
    }

    @Override
    public void unbind() {
        this.item = null;
    }
}
