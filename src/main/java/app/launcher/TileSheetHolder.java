package app.launcher;

import android.view.View;

/** PlainViewHolder (a tile holder wired once when created, by kind), as tile sheets use it. */
public class TileSheetHolder extends PlainViewHolder {

    public TileSheetHolder(View view, int kind) {
        super(view, kind);
    }
}
