package app.launcher;

/**
 * A tile of the purchase screen's list: tiles sort by their section, then by their id within it.
 * Subclasses answer identity through isSameItem or isSameKind and content through
 * matchesHighlight or hasSameHighlight; every other name of AdapterItem leads to these.
 */
public abstract class ListItem2 implements AdapterItem {
    public final SectionType sectionType;
    public final int itemId;

    public ListItem2(SectionType sectionType, int itemId) {
        this.sectionType = sectionType;
        this.itemId = itemId;
    }

    @Override
    public int compareTo(Object other) {
        ListItem2 item = (ListItem2) other;
        int bySection = Integer.compare(sectionType.ordinal(), item.sectionType.ordinal());
        return bySection != 0 ? bySection : Integer.compare(itemId, item.itemId);
    }

    @Override
    public boolean areItemsTheSame(Object other) {
        return isSameItem(other);
    }

    @Override
    public boolean hasSameId(Object other) {
        return isSameItem(other);
    }

    @Override
    public boolean isSameItem(Object other) {
        return isSameKind(other);
    }

    /** Default identity: a tile of the same type at the same place of the same section. */
    public boolean isSameKind(Object other) {
        return other != null && other.getClass() == getClass()
                && ((ListItem2) other).sectionType == sectionType
                && ((ListItem2) other).itemId == itemId;
    }

    @Override
    public boolean areContentsTheSame(Object other) {
        return isSameContent(other);
    }

    @Override
    public boolean isItemSame(Object other) {
        return isSameContent(other);
    }

    @Override
    public boolean equalsContent(Object other) {
        return isSameContent(other);
    }

    @Override
    public boolean hasSameEvent(Object other) {
        return isSameContent(other);
    }

    @Override
    public boolean isSameContent(Object other) {
        return matchesHighlight(other);
    }

    public boolean matchesHighlight(Object other) {
        return hasSameHighlight((ListItem2) other);
    }

    /** Default content check: equal tiles (data classes compare their values). */
    public boolean hasSameHighlight(ListItem2 other) {
        return equals(other);
    }
}
