package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/**
 * One widget of an opened group in the widget picker (WidgetPreviewHsi), shown on the widget
 * preview tile (view type 53: label, description and the provider's preview image). A click hands
 * the row to the page (WidgetPreviewItem.onClickOnWidgetPreviewHsi), which adds the widget.
 */
public final class WidgetRow extends EventHandler {
    public final WidgetSource source;
    public final SwitchContinuation onClick;
    public final ComparableKey key;
    public final int versionCode;

    public WidgetRow(WidgetSource source, SwitchContinuation onClick, ComparableKey key, int versionCode) {
        super(53, source.componentKey.hashCode());
        this.source = source;
        this.onClick = onClick;
        this.key = key;
        this.versionCode = versionCode;
    }

    @Override
    public final ComparableKey getItemKey() {
        return this.key;
    }

    @Override
    public final boolean matchesItem(EventHandler other) {
        return super.matchesItem(other) && this.source.providerInfo.provider.equals(((WidgetRow) other).source.providerInfo.provider);
    }

    @Override
    public final void bindViewHolder(ViewHolderBase holder) {
        if (!(holder instanceof PreviewCardViewHolder)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        PreviewCardViewHolder card = (PreviewCardViewHolder) holder;
        Context context = card.itemView.getContext();
        card.headerTextView.setText(this.source.label);
        if (card.contentView != null) {
            card.contentView.setText(this.source.description);
            card.contentView.setVisibility(this.source.description == null ? View.GONE : View.VISIBLE);
        }
        // The provider's preview image, or its icon when it has none.
        int density = context.getResources().getDisplayMetrics().densityDpi;
        Drawable preview = this.source.providerInfo.loadPreviewImage(context, density);
        if (preview == null) {
            preview = this.source.providerInfo.loadIcon(context, density);
        }
        ImageView image = new ImageView(context);
        image.setAdjustViewBounds(true);
        image.setImageDrawable(preview);
        card.previewContainer.removeAllViews();
        card.previewContainer.addView(image);
    }

    @Override
    public final void onClick(Badge badge, ViewHolderBase holder, View view) {
        SwitchContinuation listener = this.onClick;
        if (listener != null) {
            listener.invoke(this);
        }
    }
}
