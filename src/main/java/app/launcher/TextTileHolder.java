package app.launcher;

import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * Holder of the purchase screen's text tiles, by kind: 0 the headline layout (a HeadlineTile's
 * text), 1 the new overall rating layout (a Mark6's summary), 2 the secondary text layout (the
 * footer's NoticeTile text).
 */
public final class TextTileHolder extends TileViewHolder {
    public final int kind;
    public final TextView textView;

    public TextTileHolder(View view, int kind) {
        super(view);
        this.kind = kind;
        int textId;
        switch (kind) {
            case 0:
                textId = R.id.header_text_view;
                break;
            case 1:
                textId = R.id.overall_rating_text;
                break;
            default:
                textId = R.id.secondary_text_view;
                break;
        }
        this.textView = (TextView) view.findViewById(textId);
    }

    @Override
    public final void bind(Object item) {
        if (this.kind == 1) {
            this.textView.setText(((Mark6) item).getSummary());
        } else if (this.kind == 2) {
            this.textView.setText(((NoticeTile) item).text);
        } else {
            this.textView.setText(((HeadlineTile) item).headline);
        }
    }
}
