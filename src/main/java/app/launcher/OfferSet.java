package app.launcher;

public final class OfferSet {
   public final Offer monthly;
   public final Offer yearly;
   public final Offer lifetime;
   public final boolean isFromGooglePlay;
   /**
    * The two plans a purchase sheet or banner shows, as PurchasePlanSheet and PurchasePlanBanner
    * read them: the yearly plan leads (formatPrice compares it with the second one to show the
    * saving over twelve monthly payments); the second is the monthly plan, or the lifetime plan
    * where no monthly plan is offered (the web shop's offers).
    */
   public final Offer firstOffer;
   public final Offer secondOffer;

   public OfferSet(Offer monthly, Offer yearly, Offer lifetime, boolean isFromGooglePlay) {
      this.monthly = monthly;
      this.yearly = yearly;
      this.lifetime = lifetime;
      this.isFromGooglePlay = isFromGooglePlay;
      this.firstOffer = yearly;
      this.secondOffer = monthly != null ? monthly : lifetime;
   }

   /**
    * Offers are compared null-safely; sets match only when all three offers and the store flag
    * agree.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OfferSet)) {
         return false;
      } else {
         OfferSet offers = (OfferSet)other;
         if (!StringUtils.areEqual(this.monthly,  offers.monthly)) {
            return false;
         } else if (!StringUtils.areEqual(this.yearly,  offers.yearly)) {
            return false;
         } else if (!StringUtils.areEqual(this.lifetime,  offers.lifetime)) {
            return false;
         } else {
            return this.isFromGooglePlay == offers.isFromGooglePlay;
         }
      }
   }

   /**
    * Consistent with equals: null offers hash as 0, and 1231/1237 are the values Boolean.hashCode
    * uses.
    */
   @Override
   public final int hashCode() {
      int lifetimeHash = 0;
      int monthlyHash;
      if (this.monthly == null) {
         monthlyHash = 0;
      } else {
         monthlyHash = this.monthly.hashCode();
      }

      int yearlyHash;
      if (this.yearly == null) {
         yearlyHash = 0;
      } else {
         yearlyHash = this.yearly.hashCode();
      }

      if (this.lifetime != null) {
         lifetimeHash = this.lifetime.hashCode();
      }

      int flagHash;
      if (this.isFromGooglePlay) {
         flagHash = 1231;
      } else {
         flagHash = 1237;
      }

      // Example: all offers null with the flag true gives ((0*31+0)*31+0)*31+1231 = 1231.
      return ((monthlyHash * 31 + yearlyHash) * 31 + lifetimeHash) * 31 + flagHash;
   }

   @Override
   public final String toString() {
      return "AllPurchaseOffers(monthly=" + this.monthly + ", yearly=" + this.yearly + ", lifetime=" + this.lifetime + ", isFromGooglePlay=" + this.isFromGooglePlay + ")";
   }
}
