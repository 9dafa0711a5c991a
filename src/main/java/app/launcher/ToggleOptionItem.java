package app.launcher;

import dralalio.launcher.R;

/**
 * An app options sheet row with a switch (the music toggle of ThemeHolder2): an option whose
 * switch shows checked. Its view type is the switch tile layout, which SheetTileFactory turns into
 * a SwitchViewHolder.
 */
public final class ToggleOptionItem extends OptionItem {
    public final boolean checked;

    public ToggleOptionItem(long itemId, kotlin.jvm.functions.Function1 icon, CharSequence title, CharSequence summary, boolean checked) {
        super(HintType.MEDIA, title, summary, icon, R.layout.dialog_sheet_tile_switch, itemId, true);
        this.checked = checked;
    }
}
