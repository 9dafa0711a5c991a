package app.launcher;

import dralalio.launcher.R;

import java.util.Objects;

/**
 * A dialog sheet's subheader row (DialogHelpers.addTextItem): a line of text above a group of
 * entries, such as "Anycons" and "Installed icon packs" in the icon pack picker. Shown with the
 * dialog_sheet_tile_subheader layout; its position in the sheet is its stable id.
 * Like every sheet entry it is an Element (CalendarEventsView reads the sheet's entries as Elements).
 */
public final class TextItem extends Element {
    public final CharSequence text;
    /** A second value some sheets pass with the text; every caller so far passes null. */
    public final Object tag;
    public final int position;

    public TextItem(CharSequence text, Object tag, int position) {
        super(position);
        this.text = text;
        this.tag = tag;
        this.position = position;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_sheet_tile_subheader;
    }

    @Override
    public boolean isContentSame(IntKeyedItem other) {
        return other instanceof TextItem && Objects.equals(String.valueOf(text), String.valueOf(((TextItem) other).text))
                && Objects.equals(tag, ((TextItem) other).tag);
    }

    @Override
    public String toString() {
        return "TextItem(text=" + text + ", position=" + position + ")";
    }
}
