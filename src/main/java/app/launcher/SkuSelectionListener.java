package app.launcher;

/**
 * Told which product the user picked on the purchase screen, with the free trial it comes with
 * in days (DialogActionLambda case 12, a product tile's click).
 */
public interface SkuSelectionListener {
    void onSkuSelected(ProductInfo product, int trialDays);
}
