package app.launcher;

import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * The holder of a checked app row (view types 48 and 49, SelectionRow): icon, label, a secondary
 * line and the compound button, a radio button when radio is set, else a checkbox.
 */
public final class SectionTileHolder extends HeaderIconViewHolder {
    public final CompoundButton checkBox;
    public final TextView secondaryTextView;

    public SectionTileHolder(CardAdapter adapter, ViewGroup container, boolean radio) {
        super(adapter, ParcelWriter.inflate(container, radio ? R.layout.dialog_sheet_tile_radio_button : R.layout.dialog_sheet_tile_checkbox), false, true, 20);
        this.checkBox = (CompoundButton) itemView.findViewById(R.id.compound_button);
        this.secondaryTextView = (TextView) itemView.findViewById(R.id.secondary_text_view);
    }
}
