// Stand-in for Google Play Billing's ProductDetails (billing 7.1.1 is served, but its
// classes keep private the fields that the app's inlined code reads and writes): one product
// of the store's catalogue with its offers. The billing stand-in has no catalogue, so main code
// never receives one.
package app.launcher;

import java.util.List;

public final class ProductInfo {

    /** The offer of a one-time product. */
    public static final class OneTimeOffer {
        public final String offerToken;

        public OneTimeOffer(String offerToken) {
            this.offerToken = offerToken;
        }
    }

    /** One offer of a subscription, with its tags. */
    public static final class SubscriptionOffer {
        public final String offerToken;
        public final List<String> offerTags;

        public SubscriptionOffer(String offerToken, List<String> offerTags) {
            this.offerToken = offerToken;
            this.offerTags = offerTags;
        }
    }

    public final String productId;
    /** "inapp" or "subs". */
    public final String productType;
    private final OneTimeOffer oneTimeOffer;
    /** Null for a one-time product. */
    public final List<SubscriptionOffer> subscriptionOffers;

    public ProductInfo(String productId, String productType, OneTimeOffer oneTimeOffer, List<SubscriptionOffer> subscriptionOffers) {
        this.productId = productId;
        this.productType = productType;
        this.oneTimeOffer = oneTimeOffer;
        this.subscriptionOffers = subscriptionOffers;
    }

    public OneTimeOffer oneTimeOffer() {
        return oneTimeOffer;
    }
}
