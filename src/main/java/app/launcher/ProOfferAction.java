package app.launcher;

/**
 * The click of the settings root's Pro row: the row's title, summary and click all come from one
 * PurchaseButtonData (ProPurchaseManager.buildProButtonLabel), so a tap runs the offer's own click
 * with the row's view. Returns false, as the other settings rows' actions do.
 */
public final class ProOfferAction implements TipFilter {
    public final PurchaseButtonData offer;

    public ProOfferAction(PurchaseButtonData offer) {
        this.offer = offer;
    }

    @Override
    public boolean accepts(IconViewHolder iconViewHolder) {
        this.offer.onClick.invoke(iconViewHolder.itemView);
        return false;
    }
}
