package app.launcher;

import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * The subheader row of an action sheet (dialog_sheet_tile_subheader): shows a TextItem's text
 * above the group of entries it heads.
 */
public final class SubheaderViewHolder extends ViewHolder2 {
    public final TextView textView;

    public SubheaderViewHolder(EventsAdapter adapter, View view) {
        super(adapter, view);
        this.textView = (TextView) view.findViewById(R.id.header_text_view);
    }

    @Override
    public void bind(Object item) {
        super.bind(item);
        this.textView.setText(((TextItem) item).text);
    }
}
