/*
 * Plain mutable holder of per-item fields. It has no methods, so callers read and write the fields
 * directly.
 */
package app.launcher;

import android.view.View;

public final class ItemSlot {
    public boolean visible;
    public int colorIndex;
    public Object payload;
    public int stateIndex;
    public int sortOrder;
    public Object extraData;
    public Object tagValue;
    public float weight;
    public View anchorView;
    public int startIndex;
    public int endIndex;
}
