/*
 * Swipeable card view holder that finds and keeps the card's preview container and live preview
 * container once, at construction; a field is null if the view lacks that id.
 */
package app.launcher;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import dralalio.launcher.R;

public final class PreviewCardViewHolder extends SwipeableViewHolder {
    public final ViewGroup previewContainer;
    public final ViewGroup livePreviewContainer;

    public PreviewCardViewHolder(CardAdapter cardAdapter, @NonNull View view) {
        super(cardAdapter, view, 1, 16);
        this.previewContainer = (ViewGroup) view.findViewById(R.id.preview_container);
        this.livePreviewContainer = (ViewGroup) view.findViewById(R.id.live_preview_container);
    }
}
