/*
 * Renders a list item as a header showing its key's text. The item is always selectable. Binding
 * requires a HeaderViewHolder, and the header view is hidden when the text is null or empty.
 */
package app.launcher;

import android.widget.TextView;

public final class SummaryItem extends EventHandler {
    public final ComparableKey key;
    public final boolean selectable;

    public SummaryItem(ComparableKey key) {
        super(46, key.getKey());
        ItemCompanion.Companion.getClass();
        this.key = key;
        this.selectable = true;
    }

    @Override
    public final boolean isSelectable() {
        return this.selectable;
    }

    @Override
    public final ComparableKey getItemKey() {
        return this.key;
    }

    @Override
    public final void bindView(ViewHolderBase viewHolderBase) {
        if (!(viewHolderBase instanceof HeaderViewHolder)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        TextView textView = ((HeaderViewHolder) viewHolderBase).mHeaderTextView;
        CharSequence text = this.key.getText();
        // Visibility 8 (GONE) leaves no empty header gap. Setting 0 (VISIBLE) in the other branch
        // restores the view when a holder that had been hidden is reused for text.
        if (text == null || text.length() == 0) {
            textView.setVisibility(8);
        } else {
            textView.setVisibility(0);
            textView.setText(text);
        }
    }
}
