/*
 * Variant of PurchasePlanSheet whose bannerType picks the message and buttons it shows.
 * bindButtons always runs the superclass binding first. Then, per type, it shows an info text and
 * binds the primary, secondary or tertiary button to offers read from the host's OfferSet. For
 * type 3 it also appends a resubscribe explanation, hides restore and reports that it is not the
 * only subscription plan. All other types defer to the superclass for those hooks.
 */
package app.launcher;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;

import dralalio.launcher.R;

public final class PurchasePlanBanner extends PurchasePlanSheet {
    /**
     * Type 0 shows the no-Play-services text and a learn-more button, 1 the price-loading error, 2
     * the first offer on the primary button, and 3 the cancelled-subscription text. Any other
     * value shows both offers.
     */
    public final int bannerType;
    /**
     * The resubscribe button's action (bannerType 3, the subscription was cancelled): the Play Store
     * subscription page, as the manage-membership sheet opens it (ViewActionHandler2 0).
     */
    public final ViewActionHandler2 action = new ViewActionHandler2((ProPurchaseManager) this.periodFormatter, 0);

    public PurchasePlanBanner(Marker6 marker6, ViewStateData viewStateData, Payload purchaseDependencies, int bannerType) {
        // Field initialisers, including action, run only after this super call returns. So
        // periodFormatter is whatever PurchasePlanSheet set when it is cast to ProPurchaseManager;
        // any other type there throws ClassCastException.
        super(marker6, viewStateData, purchaseDependencies);
        this.bannerType = bannerType;
    }

    @Override
    public void appendExtras(SpannableStringBuilder builder) {
        // Only type 3 adds text, using the asterisk_at_the_beginning format to match the
        // asterisk_at_the_end format that bindButtons applies to the resubscribe label.
        switch (this.bannerType) {
            case 3:
                Context context = this.context;
                builder.append(context.getString(R.string.asterisk_at_the_beginning, context.getString(R.string.purchase_sub_resubscribe_explanation)));
                return;
            default:
                return;
        }
    }

    @Override
    public boolean isRestoreAvailable() {
        // Restore is offered for every type except 3.
        switch (this.bannerType) {
            case 3:
                return false;
            default:
                return super.isRestoreAvailable();
        }
    }

    @Override
    public final void bindButtons() {
        switch (this.bannerType) {
            case 0:
                super.bindButtons();
                this.infoTextView.setVisibility(View.VISIBLE);
                this.infoTextView.setText(R.string.error_no_play_services);
                this.secondaryButton.setVisibility(View.VISIBLE);
                this.secondaryButton.setText(this.context.getString(R.string.button_learn_more));
                this.secondaryButton.setOnClickListener(new OnClickDispatcher(0, this));
                return;
            case 1:
                super.bindButtons();
                this.infoTextView.setVisibility(View.VISIBLE);
                this.infoTextView.setText(R.string.purchase_error_loading_prices);
                return;
            case 2:
                super.bindButtons();
                // A null OfferSet or missing first offer leaves only the superclass binding, with
                // no price button.
                OfferSet offerSet = this.host.getOfferSet();
                ShopItem offerPlan2 = offerSet != null ? offerSet.firstOffer : null;
                if (offerPlan2 != null) {
                    this.primaryButton.setVisibility(View.VISIBLE);
                    ParcelWriter.attach(this.primaryButton, this.container);
                    this.primaryButton.setText(formatPrice(offerPlan2, null));
                    // The price on the button comes from formatPrice with no second argument; the
                    // handler gets this sheet, the button, the offer and code 3.
                    this.primaryButton.setOnClickListener(new ClickActionHandler(this, this.primaryButton, offerPlan2, 3));
                    return;
                }
                return;
            case 3:
                super.bindButtons();
                this.infoTextView.setVisibility(View.VISIBLE);
                this.infoTextView.setText(R.string.purchase_sub_cancelled_explanation);
                this.secondaryButton.setVisibility(View.VISIBLE);
                this.secondaryButton.setText(this.context.getString(R.string.asterisk_at_the_end, this.context.getString(R.string.sub_button_resubscribe)));
                this.secondaryButton.setOnClickListener(new OnClickDispatcher(11, this));
                OfferSet offerPlan3 = this.host.getOfferSet();
                // Type 3 prices only the second offer, on the tertiary button; without one, just
                // the info text and resubscribe button show.
                ShopItem offerPlan4 = offerPlan3 != null ? offerPlan3.secondOffer : null;
                if (offerPlan4 != null) {
                    this.tertiaryButton.setVisibility(View.VISIBLE);
                    this.tertiaryButton.setText(formatPrice(offerPlan4, null));
                    this.tertiaryButton.setOnClickListener(new PriceClickListener(6, offerPlan4, this));
                    return;
                }
                return;
            default:
                // The two offers are bound independently: first to the secondary button with index
                // 0, second to the tertiary with index 1. So a missing first offer still leaves
                // the second shown.
                super.bindButtons();
                OfferSet offerPlan5 = this.host.getOfferSet();
                ShopItem firstOffer = offerPlan5 != null ? offerPlan5.firstOffer : null;
                if (firstOffer != null) {
                    this.secondaryButton.setVisibility(View.VISIBLE);
                    ParcelWriter.attach(this.secondaryButton, this.container);
                    this.secondaryButton.setText(formatPrice(firstOffer, null));
                    this.secondaryButton.setOnClickListener(new PlanClickListener(this, this.secondaryButton, firstOffer, 0));
                }
                ShopItem secondOffer = offerPlan5 != null ? offerPlan5.secondOffer : null;
                if (secondOffer != null) {
                    this.tertiaryButton.setVisibility(View.VISIBLE);
                    ParcelWriter.attach(this.tertiaryButton, this.container);
                    this.tertiaryButton.setText(formatPrice(secondOffer, null));
                    this.tertiaryButton.setOnClickListener(new PlanClickListener(this, this.tertiaryButton, secondOffer, 1));
                    return;
                }
                return;
        }
    }

    @Override
    public boolean isOnlySubPlan() {
        // Type 3 always reports false; other types use the superclass answer.
        switch (this.bannerType) {
            case 3:
                return false;
            default:
                return super.isOnlySubPlan();
        }
    }
}
