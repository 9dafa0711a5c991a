package app.launcher;

import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * The plain text row of an action sheet (dialog_sheet_message[_centered]): shows a SheetMessage's
 * text, selectable when the message allows it.
 */
public final class MessageViewHolder extends ViewHolder2 {
    public final TextView textView;

    public MessageViewHolder(EventsAdapter adapter, View view) {
        super(adapter, view);
        this.textView = (TextView) view.findViewById(R.id.content_text_view);
    }

    @Override
    public void bind(Object item) {
        super.bind(item);
        SheetMessage message = (SheetMessage) item;
        this.textView.setText(message.config);
        this.textView.setTextIsSelectable(message.selectable);
    }
}
