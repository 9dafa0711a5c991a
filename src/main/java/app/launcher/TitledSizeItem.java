/*
 * List item keyed by a stable id. The constructor replaces arguments with defaults according to
 * the mask bits and wraps the title in a span drawn at 80% size. Equality and getStableId both use
 * the stable id alone, compared against any ComparableKey, so items with the same id count as the
 * same entry.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;

public final class TitledSizeItem extends ComparableKey {
    public static final TitledSizeItemCompanion Companion = new TitledSizeItemCompanion();
    public Integer badge;
    public Drawable icon;
    public Drawable iconOverlay;
    /** The tint the cached icon was made with (ScrollbarHandle rebuilds the icon when it changes). */
    public Integer lastTint;
    public Boolean pinned;
    public final long stableId;
    public final int sortOrder;
    public final SpannableStringBuilder title;
    public final int type;

    // Bits of mask replace arguments with defaults: 1 type, 2 title, 4 id, 8 sort order, 0x10 kind
    public TitledSizeItem(int i, String str, long j, int i2, int mask) {
        super((mask & 0x10) != 0 ? 2 : 4);
        if ((mask & 1) != 0) {
            i = 0;
        }
        // A defaulted id takes the next value from the shared counter, so each item built that way
        // gets a fresh id.
        long id = (mask & 4) != 0 ? IdGenerator.counter.getAndIncrement() : j;
        String text = (mask & 2) != 0 ? "" : str;
        // A defaulted sort order copies the type after the type itself may have been reset. For
        // example, mask 9 gives type 0 and sortOrder 0.
        int order = (mask & 8) != 0 ? i : i2;
        this.type = i;
        this.stableId = id;
        this.sortOrder = order;
        this.title = new SpannableStringBuilder().append(text, new RelativeSizeSpan(0.8f), 0);
    }

    @Override
    public final CharSequence getTitle() {
        return this.title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComparableKey)) {
            return false;
        }
        // Equal to any ComparableKey, of any subclass, that reports the same stable id.
        return this.stableId == ((ComparableKey) obj).getStableId();
    }

    @Override
    public final int hashCode() {
        // The long id is folded to an int by XOR-ing its high and low halves, then added to the
        // superclass hash times 31.
        return (super.hashCode() * 31) + ((int) (this.stableId ^ (this.stableId >>> 32)));
    }

    @Override
    public final long getStableId() {
        return this.stableId;
    }
}
