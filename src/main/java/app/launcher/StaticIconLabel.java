package app.launcher;

import android.graphics.drawable.Drawable;

/**
 * A home tile with a fixed icon and label (the settings' desktop preview), bound as ItemBinding
 * binds an app's tile: flag bit 2 (hidden desktop labels) leaves the label empty.
 */
public final class StaticIconLabel extends EventHandler {
    public final Drawable icon;
    public final CharSequence label;

    public StaticIconLabel(Drawable icon, CharSequence label) {
        super(4);
        this.icon = icon;
        this.label = label;
    }

    @Override
    public void bind(ViewHolderBase holder) {
        HeaderIconViewHolder headerIconViewHolder = (HeaderIconViewHolder) holder;
        headerIconViewHolder.headerTextView.setText((this.getFlags() & 2) == 2 ? "" : this.label);
        headerIconViewHolder.iconImageView.setImageDrawable(this.icon);
    }
}
