/*
 * A list tile that holds a headline text and inflates the headline layout; two tiles count as the
 * same item only when both are headline tiles with equal text.
 */
package app.launcher;

import dralalio.launcher.R;

public final class HeadlineTile extends ListItem2 {
    public final CharSequence headline;

    public HeadlineTile(SectionType section, String str) {
        super(section, 0);
        this.headline = str;
    }

    public final boolean isSameItem(Object obj) {
        // The cast throws ClassCastException when obj is not a ListItem2, before the instanceof
        // check is reached.
        ListItem2 listItem2 = (ListItem2) obj;
        return (listItem2 instanceof HeadlineTile) && Equality.areEqual(((HeadlineTile) listItem2).headline, this.headline);
    }

    public final int getLayoutId() {
        return R.layout.purchase_tile_headline;
    }
}
