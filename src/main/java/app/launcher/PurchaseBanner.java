/*
 * Specializes the purchase plan sheet so that its tertiary button shows the main product's
 * formatted price and its header is made of two icons. getContainer runs the base layout first and
 * only then adjusts that button. isOnlySubPlan reports true for every instance, because the
 * constructor fixes the flag.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;
import dralalio.launcher.purchase.ui.PurchaseProActivity;

public final class PurchaseBanner
  extends PurchasePlanSheet
{
  public static final PurchaseBannerCompanion Companion = new PurchaseBannerCompanion();
  public final boolean onlySubPlan;

  public PurchaseBanner(PurchaseProActivity paramPurchaseProActivity, ViewStateData paramViewStateData, Payload paramPurchaseComponents)
  {
    super(paramPurchaseProActivity, paramViewStateData, paramPurchaseComponents);
    onlySubPlan = true;
  }

  @Override
  public final void getContainer()
  {
    super.getContainer();
    // With no offer set, or no main product in it, the method returns early and the tertiary
    // button keeps the state the base layout gave it.
    OfferSet localOfferSet = host.getOfferSet();
    ShopItem localPrice;
    if (localOfferSet != null) {
      localPrice = PurchaseOfferSourcesKt.getMainProduct(localOfferSet);
    } else {
      localPrice = null;
    }
    if (localPrice == null) {
      return;
    }
    // Show the formatted price on the tertiary button
    tertiaryButton.setVisibility(0);
    SpannableStringBuilder localSpannableStringBuilder = new SpannableStringBuilder();
    CharSequence localObject = formatPrice(localPrice, null);
    localSpannableStringBuilder.append(localObject);
    tertiaryButton.setText(localSpannableStringBuilder);
    tertiaryButton.setOnClickListener(new PriceClickListener(localPrice, 1));
  }

  @Override
  public final boolean isOnlySubPlan()
  {
    return onlySubPlan;
  }

  @Override
  public final CharSequence getHeaderText()
  {
    SpannableStringBuilder localSpannableStringBuilder = new SpannableStringBuilder();
    Context localContext = context;
    Drawable localObject = localContext.getDrawable(R.drawable.ic_ip_app_com_eg_android_alipaygphone);
    Drawable localDrawable = localContext.getDrawable(R.drawable.ic_ip_act_credit_card);
    // Both icons get identical span settings and are appended in order, so the credit-card icon
    // follows the first one.
    DimensionUtils.appendSpan(localSpannableStringBuilder, new CenteredImageSpan(localObject, 3.5F, true));
    DimensionUtils.appendSpan(localSpannableStringBuilder, new CenteredImageSpan(localDrawable, 3.5F, true));
    return localSpannableStringBuilder;
  }
}
