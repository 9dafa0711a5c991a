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

    /** A dialog sheet's button row (TouchFeedbackView) also shows its button's text. */
    @Override
    public void bind(Object item) {
        this.item = item;
        View text = itemView.findViewById(dralalio.launcher.R.id.header_text_view);
        if (item instanceof DialogButton && text instanceof android.widget.TextView) {
            ((android.widget.TextView) text).setText(((DialogButton) item).text);
        }
    }

    /**
     * A dialog sheet row's item (a MessageItem) is kept the same way, and its title shows in the
     * row's header text; rows that show more override this to fill their other views.
     */
    public void bind(MessageItem item) {
        this.item = item;
        View text = itemView.findViewById(dralalio.launcher.R.id.header_text_view);
        if (text instanceof android.widget.TextView) {
            ((android.widget.TextView) text).setText(item.config);
        }
    }

    @Override
    public void unbind() {
        this.item = null;
    }
}
