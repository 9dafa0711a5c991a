/*
 * Binds a PromotionTile into a promotion card: title, optional description, image and, when the
 * tile carries a promotionId, a live countdown. The countdown runs as an OfferCountdown coroutine
 * launched in adapter.tileSource, and its Job is kept in countdownJob so a later bind can cancel
 * it before starting another.
 */
package app.launcher;

import kotlinx.coroutines.Job;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

public final class PromotionViewHolder extends ItemViewHolder2 {
    public final TextView titleView;
    public final TextView descriptionView;
    public final TextView countdownView;
    public final ImageView imageView;
    public final PurchaseTilesAdapter adapter;
    public Job countdownJob;

    public PromotionViewHolder(PurchaseTilesAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.titleView = (TextView) view.findViewById(R.id.promotion_title);
        this.descriptionView = (TextView) view.findViewById(R.id.promotion_description);
        this.countdownView = (TextView) view.findViewById(R.id.promotion_countdown);
        this.imageView = (ImageView) view.findViewById(R.id.promotion_image);
    }

    @Override
    public final void bindItem(AdapterItem adapterItem) {
        PromotionTile tile = (PromotionTile) adapterItem;
        this.titleView.setText(tile.title);
        CharSequence description = tile.subtitle;
        boolean hasDescription = description != null && description.length() != 0;
        // 0 and 8 are View.VISIBLE and View.GONE; a null or empty subtitle collapses the
        // description view.
        this.descriptionView.setVisibility(hasDescription ? 0 : 8);
        if (hasDescription) {
            this.descriptionView.setText(description);
        }
        this.imageView.setImageDrawable(tile.icon);
        Long offerId = tile.promotionId;
        // With no promotionId the countdown view is hidden and no new job is launched.
        this.countdownView.setVisibility(offerId != null ? 0 : 8);
        if (offerId == null) {
            return;
        }
        long id = offerId.longValue();
        // A recycled holder may still run a countdown from its previous tile; cancelling it first
        // keeps two jobs from writing to the same countdownView.
        Job priv = this.countdownJob;
        if (priv != null) {
            priv.cancel(null);
        }
        OfferCountdown offerCountdown = new OfferCountdown(id, this.adapter, this, null);
        this.countdownJob = CoroutineBuilders.launch(this.adapter.tileSource, null, 0, offerCountdown, 3);
    }
}
