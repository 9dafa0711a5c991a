/*
 * Binds a header and an optional content line to a swipeable card row. updateText turns payload
 * flag bits into header line limit and clickability, then applyLabel applies them. Empty content
 * hides the content view.
 */
package app.launcher;

import android.view.View;
import android.widget.TextView;

public final class LabelHolder extends SwipeableViewHolder {

    public LabelHolder(CardAdapter p, View v, int t) {
        super(p, v, t, true, false);
    }

    public static void updateText(LabelHolder h, int sc, CharSequence t, int payloadFlags) {
        // Bit 1 forces a one-line header, and otherwise sc is used; bit 8 makes the row clickable.
        // Example: flags 9 give a one-line header and a clickable row.
        h.applyLabel((payloadFlags & 1) != 0 ? 1 : sc, 1, t, (payloadFlags & 8) != 0);
    }

    public final void applyLabel(int headerMaxLines, int contentMaxLines, CharSequence text, boolean clickable) {
        // Clickable and enabled are set together, so a non-clickable row is also disabled.
        owner.setClickable(clickable);
        owner.setEnabled(clickable);

        headerView.setMaxLines(headerMaxLines);

        boolean hide = text == null || text.length() == 0;
        TextView c = contentView;
        c.setVisibility(hide ? View.GONE : View.VISIBLE);
        // When hidden, the old text and line limit are left in place.
        if (hide) { return; }
        c.setText(text);
        c.setMaxLines(contentMaxLines);
    }

    @Override public final String toString() {
        CharSequence t = headerView.getText();
        CharSequence c = contentView.getText();
        // The text is masked, so labels never appear in logs.
        return "Flvh(ht=***, ct=***)";
    }
}
