package app.launcher;

/**
 * A selectable tile of a dialog sheet (switch, radio button, checkbox or plain tile, as the
 * layout says) that DialogHelpers.addTile adds: the value it stands for (matchValue) and whether it
 * is checked. ActionDialog.setSelectedOption swaps the tile whose value matches for a checked copy.
 */
public final class CheckableItem extends Element {
    public final CharSequence title;
    public final CharSequence subtitle;
    public final DialogAction icon;
    public final Object tint;
    public final DialogAction onClick;
    public final Object longClickAction;
    public final Object matchValue;
    public final boolean checked;
    public final int layoutRes;
    public final DeferredFlag group;
    public final boolean enabled;
    public final boolean persistent;
    public final Object secondaryAction;

    public CheckableItem(CharSequence title, CharSequence subtitle, DialogAction icon, Object tint,
            DialogAction onClick, Object longClickAction, int weight, Object matchValue, boolean checked,
            int layoutRes, DeferredFlag group, boolean enabled, boolean persistent, Object secondaryAction) {
        super(weight);
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.tint = tint;
        this.onClick = onClick;
        this.longClickAction = longClickAction;
        this.matchValue = matchValue;
        this.checked = checked;
        this.layoutRes = layoutRes;
        this.group = group;
        this.enabled = enabled;
        this.persistent = persistent;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final int getLayoutResId() {
        return layoutRes;
    }

    /** The same tile, checked. */
    public final CheckableItem copy() {
        return new CheckableItem(title, subtitle, icon, tint, onClick, longClickAction, weight, matchValue, true,
                layoutRes, group, enabled, persistent, secondaryAction);
    }
}
