/*
 * Resumes a suspended ProPurchaseManager.fetchPurchaseOffer call, and its fields hold a purchase,
 * SKU item, offer and product id beside label and result.
 */
package app.launcher;

public final class RetryContinuation extends Continuation2 {
   public Purchase2 purchase;
   public int label;
   public Object result;
   public SkuItem skuItem;
   public PurchaseOffer offer;
   public String productId;
   public final ProPurchaseManager manager;

   public RetryContinuation(ProPurchaseManager manager, Continuation2 completion) {
      super(completion);
      this.manager = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Stores the resumed value, sets label's sign bit and re-enters fetchPurchaseOffer with this
      // same object as its continuation.
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ProPurchaseManager.fetchPurchaseOffer(this.manager, null, this);
   }
}
