package app.launcher;

/**
 * Base of a dialog sheet's message rows (CompoundItem): the title (config), whether the row is
 * enabled, its position in the sheet (owner, also its stable id) and its selection group.
 * Identity is owner, group and title; content sameness is left to the row (sameContentAs). A row
 * is a sheet entry (Element): the sheet reads every entry as one.
 */
public abstract class MessageItem extends Element {
    public final CharSequence config;
    public final boolean selectable;
    public final boolean highlighted;
    public final int owner;
    public final int groupId;

    public MessageItem(CharSequence config, boolean enabled, boolean selectable, boolean highlighted, int owner, int groupId) {
        super(owner);
        this.config = config;
        this.enabled = enabled;
        this.selectable = selectable;
        this.highlighted = highlighted;
        this.owner = owner;
        this.groupId = groupId;
    }

    /**
     * The layout the row is inflated from: the tile layout DialogHelpers.addTile hands in the
     * groupId slot (switch, radio button, checkbox or no indicator).
     */
    @Override
    public int getLayoutResId() {
        return groupId;
    }

    /** Whether the row shows the same content as the other one (an adapter's content check). */
    public boolean areContentsSame(Object other) {
        return sameContentAs((IntKeyedItem) other);
    }

    public boolean sameContentAs(IntKeyedItem other) {
        return equals(other);
    }

    @Override
    public boolean isContentSame(IntKeyedItem other) {
        return areContentsSame(other);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageItem)) {
            return false;
        }
        MessageItem o = (MessageItem) other;
        return owner == o.owner && groupId == o.groupId && Checks.areEqual(config, o.config);
    }

    @Override
    public int hashCode() {
        int result = owner;
        result = 31 * result + groupId;
        result = 31 * result + (config != null ? config.hashCode() : 0);
        return result;
    }
}
