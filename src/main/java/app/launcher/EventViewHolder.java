/*
 * Finds the icon, header and content views of an event row once, when the holder is built. It then
 * has the renderer, cast to IconSizeManager, size the icon with argument 3, so a renderer of
 * another type throws ClassCastException.
 */
package app.launcher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

public final class EventViewHolder {
    public final ImageView iconImageView;
    public final TextView contentTextView;
    public final TextView headerTextView;

    public EventViewHolder(BadgeRenderer badgeRenderer, View view) {
        this.iconImageView = (ImageView) view.findViewById(R.id.icon_image_view);
        this.headerTextView = (TextView) view.findViewById(R.id.header_text_view);
        this.contentTextView = (TextView) view.findViewById(R.id.content_text_view);
        ((IconSizeManager) badgeRenderer).applyIconSize(this.iconImageView, 3);
    }
}
