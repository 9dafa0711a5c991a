/*
 * A sheet tile that only supplies the divider layout and a fixed toString; weight goes straight to
 * Element.
 */
package app.launcher;

import dralalio.launcher.R;

public final class DividerTile extends Element {

    public DividerTile(int weight) {
        super(weight);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_sheet_tile_divider;
    }

    @Override
    public String toString() {
        return "Divider()";
    }

}
