/*
 * Holds one header row of a card list and finds its header text view once, at construction, so
 * later code can set the text directly.
 */
package app.launcher;

import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

public class HeaderViewHolder extends ViewHolderBase {
    public final TextView mHeaderTextView;

    public HeaderViewHolder(CardAdapter cardAdapter, View view, boolean enabled) {
        super(cardAdapter, view, enabled);
        this.mHeaderTextView = (TextView) view.findViewById(R.id.header_text_view);
    }
}
