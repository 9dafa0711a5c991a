/*
 * Base purchase sheet that builds the header text and price labels for buying plans. The
 * constructor finds the header, info and three button views in the banner layout and decides from
 * remote config whether only the subscription plan is offered. getContainer assembles a spannable
 * header from an optional header line, the account line, subclass extras and a row of tappable
 * links, installs it in the header view, then calls bindButtons. Subclasses override
 * getHeaderText, appendExtras, bindButtons and the plan and restore predicates, and call
 * formatPrice to label a button from an offer's prices.
 */
package app.launcher;

import b.SuspendLambdaB;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kotlin.NoWhenBranchMatchedException;

public abstract class PurchasePlanSheet extends PurchaseBannerOverlay {

    public static final PurchasePlanSheetCompanion Companion = new PurchasePlanSheetCompanion();

    public final IconCache3 periodFormatter;

    public final PlanProvider sheetNavigator;

    public final AccountRepository sheetAnalytics;

    public final TextView headerTextView;

    public final TextView infoTextView;

    public final TextView legacySecondaryButton;

    public final TextView primaryButton;

    public final TextView secondaryButton;

    public final TextView tertiaryButton;

    /**
     * Fixed at construction: true whenever the purchase remote config reports enabled, otherwise
     * taken from the only_show_sub_plan flag.
     */
    public final boolean onlySubPlan;

    public final boolean restoreAvailable;

    public final ViewStateData host;

    public PurchasePlanSheet(Marker6 parent, ViewStateData viewState, Payload uiDependencies) {
        super(parent, uiDependencies.purchaseRemoteConfig, R.layout.purchase_sheet_purchase_plan);
        this.host = viewState;
        this.headerTextView = (TextView) this.bannerView.findViewById(R.id.header_text_view);
        this.primaryButton = (TextView) this.bannerView.findViewById(R.id.button_primary);
        this.secondaryButton = (TextView) this.bannerView.findViewById(R.id.button_secondary);
        this.infoTextView = (TextView) this.bannerView.findViewById(R.id.info_text_view);
        this.sheetNavigator = uiDependencies.helpPageUiManager;
        this.periodFormatter = uiDependencies.purchaseUiManager;
        this.sheetAnalytics = uiDependencies.niagaraldDialogCreator;
        this.tertiaryButton = (TextView) this.bannerView.findViewById(R.id.button_tertiary);
        // The same view as secondaryButton; getTitleView hands out this reference, so the title
        // and the secondary button are one widget.
        this.legacySecondaryButton = this.secondaryButton;
        Source2 remoteConfig = uiDependencies.purchaseRemoteConfig;
        boolean freeVersionAvailable = uiDependencies.purchaseRemoteConfig.isEnabled();
        boolean subOnly;
        // A missing only_show_sub_plan flag counts as false.
        if (!freeVersionAvailable) {
            Boolean getBoolean = remoteConfig.flags.getBoolean("only_show_sub_plan");
            subOnly = getBoolean != null ? (Boolean)getBoolean : false ;
        } else {
            subOnly = true;
        }
        this.onlySubPlan = subOnly;
        this.restoreAvailable = true;
    }

    /**
     * Empty hook for subclasses to add offer text; getContainer calls it only when at least one
     * offer exists, and adds a line break only if the text grew.
     */
    public void appendExtras(SpannableStringBuilder text) {
    }

    public boolean isRestoreAvailable() {
        return this.restoreAvailable;
    }

    public boolean isOnlySubPlan$purchase_release() {
        return isOnlySubPlan();
    }

    /** Only the subscription plan is offered; banners that offer more override this. */
    public boolean isOnlySubPlan() {
        return this.onlySubPlan;
    }

    /**
     * The sheet's buttons and description (the info line) start hidden; a banner shows the ones
     * its state offers (PurchasePlanBanner, PurchaseBanner).
     */
    public void bindButtons() {
        this.infoTextView.setVisibility(View.GONE);
        this.primaryButton.setVisibility(View.GONE);
        this.secondaryButton.setVisibility(View.GONE);
        this.tertiaryButton.setVisibility(View.GONE);
    }

    /**
     * Null here, so getContainer writes no header line and no blank line after it.
     */
    public CharSequence getHeaderText() {
        return null;
    }

    @Override
    public void getContainer() {
        // The help link is shown by default when the purchase_screen_show_help_in_sheet flag is
        // absent.
        Boolean getBoolean = this.remoteConfig.flags.getBoolean("purchase_screen_show_help_in_sheet");
        boolean subShowHelp = true;
        if (getBoolean != null) {
            subShowHelp = (Boolean)getBoolean;
        }

        OfferSet data = this.host.getOfferSet();
        ShopItem primaryOffer = data != null ? data.firstOffer : null;
        CoroutineState accountState = this.host.getUserData();
        String str = accountState != null ? accountState.email : null;

        SpannableStringBuilder sb = new SpannableStringBuilder();

        CharSequence headerText = this.getHeaderText();
        if (headerText != null) {
            sb.append(headerText);
            sb.append('\n');
            sb.append('\n');
        }

        Context context = this.context;
        // The account line appears only when an email is known, which also means accountState is
        // non-null below; signed in, it is plain text, otherwise the same text becomes a link
        // whose span wraps a SuspendLambdaB built with this sheet and the account state.
        if (str != null) {
            String signedInAs = context.getString(R.string.account_signed_in_as, str);
            if (accountState.signInStatus.signedIn) {
                sb.append((CharSequence) signedInAs);
            } else {
                SuspendLambdaB suspendLambdaB = new SuspendLambdaB(19, this, accountState);
                sb.append(signedInAs, new ClickSpan(suspendLambdaB), 0);
            }
            DimensionUtils.appendLineBreak(sb);
        }
        // With neither a first nor a second offer the extras hook is skipped entirely.
        if ((data != null ? data.firstOffer : null) != null || (data != null ? data.secondOffer : null) != null) {
            int preExtrasLength = sb.length();
            this.appendExtras(sb);
            if (sb.length() > preExtrasLength) {
                DimensionUtils.appendLineBreak(sb);
            }
        }
        if (subShowHelp) {
            PurchaseSheetClickHandler viewClickAction2 = new PurchaseSheetClickHandler(this, 0);
            sb.append(context.getText(R.string.button_help), new ClickSpan(viewClickAction2), 0);
        }
        // Each link gets a leading separator only when an earlier link was written; with help off
        // and no plans link, the row is just the restore text with no dot in front.
        if (this.isOnlySubPlan$purchase_release()) {
            if (subShowHelp) {
                sb.append((CharSequence)" • ");
            }
            // The same link toggles: it reads view plans while the view model hides the other
            // plans and go back while it shows them, and the handler built with index 1 is the
            // click target either way.
            CharSequence plansText = context.getText(!this.viewModel.showAllPlans
                    ? R.string.purchase_view_plans : R.string.button_go_back);
            PurchaseSheetClickHandler onClickStartButtonPlaySheet = new PurchaseSheetClickHandler(this, 1);
            sb.append(plansText, new ClickSpan(onClickStartButtonPlaySheet), 0);
        }
        if (this.isRestoreAvailable()) {
            if (subShowHelp || this.isOnlySubPlan$purchase_release()) {
                sb.append((CharSequence)" • ");
            }
            PurchaseSheetClickHandler function0 = new PurchaseSheetClickHandler(this, 2);
            sb.append(context.getText(R.string.restore_membership), new ClickSpan(function0), 0);
        }
        TextView textView = this.headerTextView;
        // Visibility 0 is View.VISIBLE; LinkMovementMethod is what makes the ClickSpans in the
        // text respond to taps.
        textView.setVisibility(0);
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        textView.setText(sb, TextView.BufferType.SPANNABLE);
        // Runs after the header text is set; the base version hides the info line and all three
        // buttons, so a subclass must override it to show any of them.
        bindButtons();
    }

    @Override
    public final TextView getTitleView() {
        return this.legacySecondaryButton;
    }

    /**
     * Builds a two-line label: a title, then a smaller price line. The comparison price is the
     * primary offer's discountPrice, or the secondary offer's basePrice when that is null;
     * primaryOffer must be non-null, and a null result from formatTrialDays means no trial.
     */
    public final SpannableStringBuilder formatPrice(ShopItem primaryOffer, ShopItem secondaryOffer) {

        PlanPrice primary = primaryOffer.basePrice;

        PlanPrice discountPrice = primaryOffer.discountPrice;
        if (discountPrice == null && secondaryOffer != null) {
            discountPrice = secondaryOffer.basePrice;
        }
        PlanDuration primaryPeriod = primary.duration;
        String discount = primary.price;
        BigDecimal primaryPriceAmount = primary.amount;

        IconCache3 dateFormattingHelper = this.periodFormatter;
        int primaryPeriodCount = primaryPeriod.periodCount;
        String trialText = ((ProPurchaseManager) dateFormattingHelper).formatTrialDays(primaryPeriodCount, false);

        BillingPeriod primaryKind = primary.kind;
        int resId;
        // Picks the period suffix by the enum's declaration position; an ordinal beyond the first
        // three throws NoWhenBranchMatchedException.
        switch (primaryKind.ordinal()) {
            case 0:
                resId = R.string.sub_button_period_month;
                break;
            case 1:
                resId = R.string.sub_button_period;
                break;
            case 2:
                resId = R.string.iap_button_period;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        Context context = this.context;
        String period = context.getString(resId);

        String title;
        // Without a trial, the title uses the in-app wording for LIFETIME and the subscription
        // wording for every other kind; with a trial, the trial text is the title.
        if (trialText == null) {
            title = primaryKind == BillingPeriod.LIFETIME
                    ? context.getString(R.string.iap_button)
                    : context.getString(R.string.sub_button_v2);
        } else {
            title = trialText;
        }

        String priceTag;
        // The reduced-price format shows the comparison price beside the actual one only when both
        // bill over the same kind of period and the comparison is strictly higher; otherwise the
        // plain price with period is used.
        if (discountPrice != null
                && discountPrice.kind == primaryKind
                && discountPrice.amount.compareTo(primaryPriceAmount) > 0) {
            priceTag = context.getString(R.string.concatenation_reduced_price_with_period, discountPrice.price, discount, period);
        } else {
            priceTag = context.getString(R.string.concatenation_price_with_period, discount, period);
        }
        if (discountPrice != null) {
            if (primaryKind == BillingPeriod.YEARLY) {
                BillingPeriod discountKind = discountPrice.kind;
                // The savings badge applies only to a yearly plan compared against a monthly
                // price, and only when BuildVersions.atLeastNougat holds.
                if (discountKind == BillingPeriod.MONTHLY && BuildVersions.atLeastNougat) {
                    if (discountKind != BillingPeriod.MONTHLY) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    if (primaryKind != BillingPeriod.YEARLY) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // Percentage saved by the yearly plan compared to twelve monthly payments
                    BigDecimal discountPriceYearAmount = discountPrice.amount.multiply(BigDecimal.valueOf(12L));
                    int x;
                    // Example: monthly 5.00 gives 60.00 a year, and a yearly 48.00 divides to
                    // 0.80, so 1 - 0.80 = 0.20, scaled to 20. Rounding the ratio up rounds the
                    // saving down: 50.00 gives 0.8333, then 0.84, then 16. A yearly price above
                    // twelve monthly payments yields 0 and no badge.
                    if (discountPriceYearAmount.compareTo(primaryPriceAmount) < 0) {
                        x = 0;
                    } else {
                        x = BigDecimal.ONE.subtract(primaryPriceAmount.divide(discountPriceYearAmount, 2, RoundingMode.UP))
                                .scaleByPowerOfTen(2).intValueExact();
                    }
                    if (x > 0) {
                        Object[] discounts = {x + "%"};
                        String discountMessage = context.getString(R.string.purchase_discount_message, discounts);
                        // Without a trial the saving replaces the title; with a trial the title
                        // stays the trial text and the saving is joined onto the price line.
                        if (trialText == null) {
                            title = discountMessage;
                        } else {
                            priceTag = context.getString(R.string.concatenation_dot, priceTag, discountMessage);
                        }
                    }
                }
            }
        }
        // The trial wrapper goes around the price and any saving first, then prices other than
        // LIFETIME get the trailing asterisk outside it.
        if (trialText != null) {
            priceTag = context.getString(R.string.sub_button_price_free_trial, priceTag);
        }
        if (primaryKind != BillingPeriod.LIFETIME) {
            priceTag = context.getString(R.string.asterisk_at_the_end, priceTag);
        }
        // The price line is parsed as HTML, through AndroidCompat.fromHtml from API 24 and
        // Html.fromHtml below it, and drawn at about six sevenths of the title size, so 14sp text
        // becomes 12sp.
        return new SpannableStringBuilder().append(title).append('\n')
                .append(Build.VERSION.SDK_INT >= 24 ? AndroidCompat.fromHtml(priceTag) : Html.fromHtml(priceTag),
                        new RelativeSizeSpan(0.85714287F), 0);
    }
}
