/*
 * Assembles the item lists for the Pro purchase screen: benefit tiles, an optional promotion tile,
 * the reviews heading and footer, FAQ entries, the review entries and a country pricing banner.
 * Each suspend build method reads remote flags from settings when it is called and resolves
 * strings from activity. Drawables are loaded through loadDrawable, which decodes them on the IO
 * dispatcher. buildReviewsAndFaq calls buildBenefits and then appends the other sections in a
 * fixed order, while buildReviews and buildFairPricesBanner are called separately. The build
 * methods keep no state between calls, so each call rebuilds its list from scratch.
 */
package app.launcher

// The help dialog the purchase screen's help link opens (HelpLinkAction casts dispatcher to it).
import app.launcher.HelpSettings as ActionDispatcher
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.ContextThemeWrapper
import dralalio.launcher.R
import dralalio.launcher.purchase.ui.PurchaseProActivity
import java.io.IOException
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * settings is read again on every build call, so a flag change shows up on the next build.
 * dispatcher and activity are exposed as JVM fields so they can be reached directly as fields, for
 * example by HelpLinkAction, which receives this builder.
 */
class PurchaseProItemBuilder(
    @JvmField
    val activity: PurchaseProActivity,
    val showRatingSummary: Boolean,
    val settings: Source2,
    val dataSource: CalendarEventSource,
    @JvmField
    val dispatcher: ActionDispatcher,
    // The launcher's feature flags: the remote config (FeatureConfigSource), as the view model's.
    val launcherFeatureFlags: RemoteSettings,
    themeHolder: ThemeHolder,
) {
    /**
     * themeHolder is a plain constructor parameter rather than a property, so this lambda's
     * capture is its only use in the class.
     */
    val itemsFlow = LazyValue { themeHolder.theme }

    /**
     * Builds one ReviewItem per entry below, in the order listed, with index giving positions 0 to
     * 7. Each entry's author string comes from left, its text from top and its image from right.
     * The fourth constructor argument is not read here.
     */
    suspend fun buildReviews(): List<ReviewItem> {
        // Circle inside a 100 x 100 box
        val avatarShape = androidx.core.graphics.PathParser.createPathFromPathData("M50 0A50 50,0,1,1,50 100A50 50,0,1,1,50 0")

        // Used to tell whether a review text is shown in a translation
        val englishContext = ContextThemeWrapper(activity, 0)
        // The copy keeps every other setting of the activity's configuration, such as density and
        // night mode, so only the locale differs when the English text is resolved.
        val configuration = Configuration()
        configuration.setTo(activity.resources.configuration)
        configuration.setLocale(Locale.ENGLISH)
        // This must run before englishContext's resources are first used, because
        // applyOverrideConfiguration has no effect after that point.
        englishContext.applyOverrideConfiguration(configuration)

        return listOf(
            Padding(
                R.string.review_author_0,
                R.string.review_text_0,
                R.drawable.review_author_0,
                0
            ),
            Padding(
                R.string.review_author_5,
                R.string.review_text_5,
                R.drawable.quote_author_david_pierce,
                R.drawable.logo_the_verge
            ),
            Padding(R.string.review_author_1, R.string.review_text_1, R.drawable.review_author_1, 0),
            Padding(R.string.review_author_2, R.string.review_text_2, R.drawable.review_author_2, 0),
            Padding(
                R.string.review_author_7,
                R.string.review_text_7,
                R.drawable.quote_author_lewis_hilsenteger,
                R.drawable.logo_unbox_therapy,
            ),
            Padding(R.string.review_author_3, R.string.review_text_3, R.drawable.review_author_3, 0),
            Padding(
                R.string.review_author_6,
                R.string.review_text_6,
                R.drawable.quote_author_marton_barcza,
                R.drawable.logo_tech_altar,
            ),
            Padding(R.string.review_author_4, R.string.review_text_4, R.drawable.review_author_4, 0),
        ).mapIndexed { index, review ->
            val avatar = withContext(Dispatchers.IO) { loadReviewImage(review, avatarShape) }
            // The text is resolved under both the English and the current locale. If the device is
            // English, or this string has no translation and falls back to the default, the two
            // texts are equal and no mark is added.
            val originalText = englishContext.getString(review.top)
            // This is inside mapIndexed, which is inline, so the withContext call above may
            // suspend there. As a result, avatars load one after another rather than in parallel.
            var text = activity.getString(review.top)
            val isOriginal = originalText == text
            val author = activity.getString(review.left)
            // For a localized text, the translated text and the quote_translated string are joined
            // through concatStrings using the concatenation_parentheses pattern.
            if (!isOriginal) {
                // A text that differs from the English one is marked as translated.
                text = activity.concatStrings(
                    R.string.concatenation_parentheses,
                    secondRes = R.string.quote_translated,
                    firstText = text,
                )
            }
            ReviewItem(index, author, text, avatar)
        }
    }

    /**
     * Builds the benefits section. nextItemId is incremented only inside the branches that are
     * taken, so the surviving items get consecutive ids. For example, with theme benefits on, the
     * guarantee off and the sheet help flag missing, the ids run 0 to 7 across 8 items. With theme
     * benefits off, the ids run 0 to 6.
     */
    suspend fun buildBenefits(): List<ListItem2> {
        val sectionType = SectionType.BENEFITS
        // A missing flag counts as false, so the single full-customization tile is shown instead
        // of the two theme tiles.
        val showThemeBenefits = settings.flags.getFlag("purchase_screen_show_theme_benefits") ?: false
        var nextItemId = 0
        // The arguments are evaluated left to right, so the ids and the sequential IO drawable
        // loads follow the visual order of the list.
        return arrayOf<ListItem2?>(
            if (showThemeBenefits) {
                BenefitItem(
                    activity, sectionType, itemId = nextItemId++,
                    icon = loadDrawable(R.drawable.ic_ip_act_brush),
                    titleRes = R.string.purchase_pro_benefit_themes_access,
                    summaryRes = R.string.purchase_pro_benefit_themes_access_summary,
                )
            } else {
                null
            },
            if (showThemeBenefits) {
                BenefitItem(
                    activity, sectionType, itemId = nextItemId++,
                    icon = loadDrawable(R.drawable.ic_ip_act_suggestion),
                    titleRes = R.string.purchase_pro_benefit_themes_customization,
                    summaryRes = R.string.purchase_pro_benefit_themes_customization_summary,
                )
            } else {
                null
            },
            // Shown in place of the theme benefits
            if (!showThemeBenefits) {
                BenefitItem(
                    activity, sectionType, itemId = nextItemId++,
                    icon = loadDrawable(R.drawable.ic_ip_act_brush),
                    titleRes = R.string.purchase_pro_benefit_unlock_full_customization,
                    summaryRes = R.string.purchase_pro_benefit_unlock_full_customization_summary,
                )
            } else {
                null
            },
            BenefitItem(
                activity, sectionType, itemId = nextItemId++,
                icon = loadDrawable(R.drawable.ic_ip_act_flash),
                titleRes = R.string.purchase_pro_benefit_boost_your_productivity,
                summaryRes = R.string.purchase_pro_benefit_boost_your_productivity_summary,
            ),
            BenefitItem(
                activity, sectionType, itemId = nextItemId++,
                icon = loadDrawable(R.drawable.ic_ip_act_folder),
                titleRes = R.string.purchase_pro_benefit_stay_organized,
                summaryRes = R.string.purchase_pro_benefit_stay_organized_summary,
            ),
            BenefitItem(
                activity, sectionType, itemId = nextItemId++,
                icon = loadDrawable(R.drawable.ic_ip_act_heart),
                titleRes = R.string.purchase_pro_benefit_support_development_v2,
                summaryRes = R.string.purchase_pro_benefit_support_development_summary,
            ),
            if (settings.flags.getFlag("purchase_screen_show_satisfaction_guarantee") == true) {
                BenefitItem(
                    activity, sectionType, itemId = nextItemId++,
                    icon = loadDrawable(R.drawable.ic_ip_act_smiley),
                    titleRes = R.string.purchase_satisfaction_guarantee_title,
                    summaryRes = R.string.purchase_satisfaction_guarantee_summary,
                )
            } else {
                null
            },
            ListItem2Spacer(
                itemId = nextItemId++,
                height = (activity.resources.displayMetrics.density * 8.0).roundToInt()
            ),
            BenefitsButtonItem(
                nextItemId++,
                activity.getString(R.string.story_of_pro),
                R.drawable.ic_ip_cat_news,
                { HelpLinkAction(this, 0).invoke(it) },
            ),
            BenefitsButtonItem(
                nextItemId++,
                activity.getString(R.string.purchase_pro_button_all_features),
                R.drawable.ic_ip_act_suggestion,
                { HelpLinkAction(this, 1).invoke(it) },
            ),
            if (settings.flags.getFlag("purchase_screen_show_help_in_sheet") ?: true) {
                null
            } else {
                BenefitsButtonItem(
                    nextItemId++,
                    activity.getString(R.string.button_common_questions),
                    R.drawable.ic_ip_act_help,
                    { HelpLinkAction(this, 2).invoke(it) },
                )
            },
        ).filterNotNull()
    }

    /**
     * The order is: optional promotion tile, benefits, reviews heading, reviews footer, then FAQ.
     * The reviews part holds only its heading and footer, because ReviewItem entries come from
     * buildReviews.
     */
    suspend fun buildReviewsAndFaq(): List<ListItem2> {
        return buildList<ListItem2> {
            // The promotion tile is considered only when showRatingSummary is false. In that case
            // dataSource must be a ProPurchaseManager, or the cast throws ClassCastException. No
            // tile is added when no offer is selected.
            val eventItem = if (!showRatingSummary) {
                (dataSource as ProPurchaseManager).activeEvent?.let { PromotionTile(activity, it) }
            } else {
                null
            }
            if (eventItem != null) {
                add(eventItem)
            }

            addAll(buildBenefits())

            // Reviews section
            val header = HeadlineTile(
                SectionType.REVIEWS,
                activity.getString(R.string.purchase_pro_review_header)
            )
            addAll(
                buildList<ListItem2> {
                    val rating: ListItem2? = if (settings.showOverallRating) {
                        // The count is formatted with the default locale's number format, so
                        // 100_000 becomes "100,000" in US English and "100.000" in German.
                        Mark6(
                            summary = activity.getString(
                                R.string.overall_rating_description_v2,
                                NumberFormat.getNumberInstance().format(100_000)
                            )
                        )
                    } else {
                        null
                    }
                    // The rating tile takes the headline's place, so the section opens with
                    // exactly one of the two.
                    add(rating ?: header)
                    SpannableStringBuilder().append(
                        activity.getString(R.string.purchase_pro_review_disclaimer),
                        StyleSpan(Typeface.ITALIC),
                        0,
                    )
                    add(SectionFooter(SectionType.REVIEWS, 1))
                }
            )

            // FAQ section
            val faqItems = if (settings.flags.getFlag("purchase_screen_show_faq") ?: true) {
                buildList<ListItem2> {
                    add(
                        element = HeadlineTile(
                            SectionType.FAQ,
                            activity.getString(R.string.pro_faq_header)
                        )
                    )

                    // Both branches use id 1, so the price question keeps the same slot and id
                    // whichever wording is chosen. The replacement wording is used only when the
                    // flag is explicitly true.
                    if (settings.flags.getFlag("purchase_screen_faq_replace_price_item") == true) {
                        add(
                            element = PurchaseArgs(
                                1,
                                activity.getString(R.string.pro_faq_why_charge_for_pro_question),
                                activity.getString(R.string.pro_faq_why_charge_for_pro_answer),
                                "https://help.app.example/article/104-price-of-pro",
                                activity.getString(R.string.button_learn_more),
                            )
                        )
                    } else {
                        add(
                            element = PurchaseArgs(
                                1,
                                activity.getString(R.string.pro_faq_pro_expensive_question),
                                activity.getString(R.string.pro_faq_pro_expensive_answer),
                                "https://help.app.example/article/104-price-of-pro",
                                activity.getString(R.string.button_learn_more),
                            )
                        )
                    }

                    add(
                        element = PurchaseArgs(
                            2,
                            activity.getString(R.string.pro_faq_cancel_question),
                            activity.getString(R.string.pro_faq_cancel_answer),
                            "https://support.google.com/googleplay/answer/7018481",
                            activity.getString(R.string.pro_faq_cancel_button),
                        )
                    )
                    add(
                        element = PurchaseArgs(
                            3,
                            activity.getString(R.string.pro_faq_purchase_failed_question),
                            activity.getString(R.string.pro_faq_purchase_failed_answer),
                            "https://support.google.com/googleplay/answer/1267137",
                            activity.getString(R.string.pro_faq_purchase_failed_action),
                        )
                    )
                    add(
                        element = PurchaseArgs(
                            4,
                            activity.getString(R.string.pro_faq_more_questions_question),
                            activity.getString(R.string.pro_faq_more_questions_answer),
                            "https://telegram.me/ExampleChannel",
                            activity.getString(R.string.pro_faq_more_questions_action),
                        )
                    )
                }
            } else {
                emptyList()
            }
            addAll(faqItems)
        }
    }

    @Throws(IOException::class)
    suspend fun buildFairPricesBanner(state: ViewStateData): BenefitItem? {
        val offerSet = state.offerSet ?: return null
        val countryCode = (offerSet.firstOffer ?: offerSet.secondOffer ?: offerSet.lifetime)
            ?.details?.countryCode
            ?: return null
        val countryModel = FairPricing.countries[countryCode]
            ?: return null
        val percentFormat = NumberFormat.getPercentInstance()
        // Flooring keeps the displayed share from being rounded up. For example, a priceRatio of
        // 0.456 is shown as "45%" rather than "46%".
        percentFormat.roundingMode = RoundingMode.FLOOR
        val percentage = percentFormat.format(countryModel.priceRatio)

        val summary = SpannableStringBuilder()
        summary.append(activity.getString(R.string.purchase_pro_fair_prices_text, percentage))
        summary.append('\n')
        val launchIcon = CenteredImageSpan(activity.getDrawable(R.drawable.ic_unthemed_launch), 1.2f, true)
        // The text now ends with the newline, so iconStart indexes the "?" appended next. The
        // narrow no-break space follows at iconStart + 1, and the learn-more text starts at
        // iconStart + 2.
        val iconStart = summary.length
        val learnMore = activity.getText(R.string.button_learn_more)
        // The "?" is a placeholder that the icon span is drawn over
        summary.append("?").append('\u202f').append(learnMore)
        val learnMoreStart = iconStart + 2
        val priceLocalizationUrl = "https://help.app.example/article/139-price-localization"
        // The click span covers only the learn-more text, so taps on the icon or the space do
        // nothing.
        summary.setSpan(
            ClickSpan { LinkOpener.open(activity, priceLocalizationUrl) },
            learnMoreStart,
            learnMore.length + learnMoreStart,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
        )
        // The image span covers only the placeholder character, which stays in the text but is
        // drawn as the launch icon.
        summary.setSpan(launchIcon, iconStart, iconStart + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        val icon = loadDrawable(R.drawable.ic_ip_act_hand_waving)

        // Country code letters map onto regional indicator symbols, which render as a flag
        val flag = StringBuilder()
        // The code is uppercased with a fixed English locale so that locale-specific case rules,
        // such as the Turkish dotless i, cannot change the letters. Note that it uses the country
        // model's code, not the offer's.
        val code = countryModel.countryCode.uppercase(Locale.ENGLISH)
        for (i in code.indices) {
            // Each letter is shifted by 127397. For "DE", 'D' (68) becomes 127465 and 'E' (69)
            // becomes 127466. appendCodePoint writes each result as a surrogate pair.
            flag.appendCodePoint(code[i].code + 127397)
        }
        val title = activity.concatStrings(
            R.string.concatenation_dot,
            R.string.purchase_pro_fair_prices_title,
            secondText = flag.toString(),
        )
        // Int.MAX_VALUE keeps this banner's id clear of the ids 0 upward that buildBenefits
        // assigns within the same section type.
        return BenefitItem(
            activity, SectionType.BENEFITS, Int.MAX_VALUE,
            icon = icon,
            title = title,
            summary = summary,
        )
    }

    /** Loads the review author's image clipped to [shape]. Called on the IO dispatcher. */
    private fun loadReviewImage(review: Padding, shape: Path): Drawable? {
        val image = AppCompatResources.getDrawable(activity, review.right) ?: return null
        val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The clip must be set before drawing, because it only affects later draw calls. Setting
        // the bounds stretches any image to the full 100 x 100 square, whatever its aspect ratio.
        canvas.clipPath(shape)
        image.setBounds(0, 0, 100, 100)
        image.draw(canvas)
        return BitmapDrawable(activity.resources, bitmap)
    }

    /**
     * Decodes on the IO dispatcher and resumes on the caller's context, so build methods can call
     * it from the main thread. The result is null when AppCompatResources returns no drawable.
     */
    suspend fun loadDrawable(drawableId: Int): Drawable? {
        return withContext(Dispatchers.IO) { AppCompatResources.getDrawable(activity, drawableId) }
    }

    companion object
}

/**
 * The promotion the purchase screen shows as its event banner (PromotionTile): the offer the Pro
 * purchase manager selected (seasonal, welcome, price increase or invite), its title, message and
 * icon, counting down to its expiration when it has one; null while no offer is selected.
 */
val ProPurchaseManager.activeEvent: PromotionData?
    get() = selectedOffer?.let { PromotionData(it.title, it.message, it.iconRes, it.expiration) }

/**
 * Whether the reviews section opens with the overall rating tile instead of its plain headline.
 * The remote key is chosen here: the app's code holds none for this switch (only the other
 * purchase_screen_* keys); a missing value keeps the plain headline.
 */
val Source2.showOverallRating: Boolean
    get() = flags.getBoolean("purchase_screen_show_overall_rating") == true
