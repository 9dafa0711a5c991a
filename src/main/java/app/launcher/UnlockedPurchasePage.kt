/*
 * Runs the thank-you page shown once Pro is unlocked. At construction it looks up its views, sets
 * up two springs and a tilt controller, and starts a coroutine that reads the earliest purchase
 * time into memberSince and discoverVisible. buildContent plays the entrance as a chain of awaited
 * animations and delays, reading those two fields partway through. handleAction plays the exit and
 * then removes the page and cancels its scope. The bottomOffsetApplied flag is shared by
 * applyThankYouOffset, handleAction and onPause, so the thank-you spring starts at most once until
 * one of them clears the flag.
 */
package app.launcher

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.dynamicanimation.animation.SpringAnimation as SpringAnimator
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import dralalio.launcher.R
import dralalio.launcher.purchase.ui.PurchaseProActivity
import java.text.DateFormat
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Page shown when Pro is already unlocked. Animates the member card with the member-since date,
 * the thank-you text and the manage-purchase button.
 */
class UnlockedPurchasePage(
    activity: PurchaseProActivity,
    private val calendarEventSource: CalendarEventSource,
    private val purchaseRepository: PurchaseRepository,
    private val settings: Registry,
) : PurchaseScreen(
    activity,
    R.layout.purchase_activity_unlocked
), PurchaseScreenListener {
    /**
     * Every view is looked up once, at construction, from contentView; requireViewById throws
     * IllegalArgumentException if an id is missing from the layout.
     */
    private val primaryBackgroundView = ViewCompat.requireViewById<View>(contentView, R.id.background_primary_view)
    private val secondaryBackgroundView = ViewCompat.requireViewById<View>(contentView, R.id.background_secondary_view)
    private val cardView = ViewCompat.requireViewById<View>(contentView, R.id.card_view)
    private val cardCover = ViewCompat.requireViewById<View>(contentView, R.id.card_cover)
    private val manageButton = ViewCompat.requireViewById<TextView>(contentView, R.id.manage_purchase_button)
    internal val bottomGuideline = ViewCompat.requireViewById<View>(contentView, R.id.guideline_bottom)
    private val discoverButton = ViewCompat.requireViewById<TextView>(contentView, R.id.discover_features_button)
    private val memberSincePrefix = ViewCompat.requireViewById<TextView>(contentView, R.id.member_since_prefix_text_view)
    internal val memberSinceDate = ViewCompat.requireViewById<TextView>(contentView, R.id.member_since_date_text_view)
    private val thankYouText = ViewCompat.requireViewById<TextView>(contentView, R.id.thank_you_text_view)
    private val cardGradientBackground = ViewCompat.requireViewById<View>(contentView, R.id.card_background_gradient_view)

    /**
     * Started in onResume and startIdleAnimations, and stopped in onPause.
     */
    private val tiltParallaxController = TiltParallaxController(activity, cardView, settings)

    /**
     * Drives the card's translationY from the cover's offset back to 0 during buildContent.
     */
    private val cardSpring = SpringAnimator(cardView, SpringAnimator.TRANSLATION_Y)
    /**
     * Also bound to the card's translationY. applyThankYouOffset starts it 20dp down and settles
     * it at 0; handleAction and onPause cancel it while bottomOffsetApplied is set.
     */
    private val thankYouSpring = SpringAnimator(cardView, SpringAnimator.TRANSLATION_Y)

    /**
     * The formatted purchase date. A null value hides both member-since rows in buildContent and
     * skips their fade-out in handleAction.
     */
    internal var memberSince: String? = null
    /**
     * Set when the thank-you spring has started; prevents a second start until onPause or
     * handleAction clears it.
     */
    private var bottomOffsetApplied = false
    /**
     * Filled in by loadMemberSince and read once by buildContent.
     */
    internal var discoverVisible = false

    init {
        cardSpring.setupSpringAnimation(50f, 0.85f)
        thankYouSpring.setupSpringAnimation(2f, 0f)

        // The cover starts transparent so that buildContent can fade it in.
        cardCover.alpha = 0f
        cardCover.elevation = activity.resources.getDimension(R.dimen.elevation_pro_background)

        // Layout passes can fire repeatedly, but applyThankYouOffset returns early after its first
        // run.
        bottomGuideline.onGlobalLayout { applyThankYouOffset() }
        manageButton.alpha = 0f
        manageButton.setOnClickListener { onManageClicked() }
        discoverButton.setOnClickListener { activity.onDiscoverClicked() }

        // Runs alongside buildContent. buildContent reads the results only after the opening
        // animations, so if the query has not finished, the defaults apply: no date rows and the
        // discover button hidden.
        scope.launch { loadMemberSince() }
    }

    /**
     * The manage-purchase button: the manage-membership sheet of the Pro status check
     * (PurchaseProCheckContinuation's checkProStatus), whose entries lead on to the Play Store
     * subscription page or the web purchase's customer portal.
     */
    private fun onManageClicked() {
        // Launched on the page scope, so cancelling the scope in handleAction stops an unfinished
        // sync.
        scope.launch { proPurchaseManager.syncProStatus(activity) }
    }

    /**
     * Stores the earliest purchase time, formatted by formatTimestamp, in memberSince;
     * loadMemberSince formats with DateFormat instead and also sets discoverVisible.
     */
    private fun loadMemberSinceDate() {
        scope.launch {
            val earliest = findEarliestTimestamp()
            memberSince = earliest?.let { formatTimestamp(it) }
        }
    }

    /**
     * A failed query (getOrNull) or an empty list gives null; otherwise the smallest time wins,
     * e.g. times 1000 and 500 give 500.
     */
    private suspend fun findEarliestTimestamp(): Long? =
        purchaseRepository.queryPurchases().getOrNull()?.minByOrNull { it.time }?.time

    /** The Pro purchase manager (bound as CalendarEventSource) the page's Pro checks go through. */
    internal val proPurchaseManager: ProPurchaseManager get() = calendarEventSource as ProPurchaseManager

    /** The purchase screen's activity the Pro checks are shown on. */
    internal val environment: PurchaseProActivity get() = activity

    /**
     * Each step suspends until the one before it finishes, so the order below is the order the
     * user sees.
     */
    override suspend fun buildContent() {
        // Crossfade: secondary background in, then hide the primary one
        val fadeInAnim = secondaryBackgroundView.animate()
            .alpha(1f)
            .setInterpolator(Interpolators.decelerate)
            .setDuration(300L)
        // The primary background is hidden only after the secondary one is fully opaque, so the
        // screen is never left with neither.
        awaitAnimator(fadeInAnim)
        primaryBackgroundView.alpha = 0f

        // Fade in the card cover
        val coverAnim = fadeInFromBelow(cardView = cardCover, increaseElevation = false)
        awaitAnimator(coverAnim)

        // Card starts at the cover's position via Y offset
        val cardYOffset = cardCover.y - cardView.y
        // With the cover at y 800 and the card at y 300, the card gets translationY 500 and sits
        // on the cover; the spring then brings it back to 0.
        cardView.translationY = cardYOffset
        val elevation = cardView.elevation
        // Lifts the cover and every content view by the card's own elevation, so their Z is no
        // lower than the card's as it rises.
        cardCover.translationZ = elevation
        memberSincePrefix.translationZ = elevation
        memberSinceDate.translationZ = elevation
        thankYouText.translationZ = elevation
        manageButton.translationZ = elevation
        discoverButton.translationZ = elevation

        // Spring the card out from the cover
        cardView.visible()
        settings.createHapticEffect(2) {}.invoke(cardView)
        cardSpring.animateToFinalPosition(0f)
        // The offset is applied only after the card has settled; if the layout listener already
        // applied it, the call does nothing.
        awaitSpring(cardSpring)
        applyThankYouOffset()

        // Reveal gradient background
        val initialRadiusF = (cardView.height / 2).toFloat()
        val maxRadius = Math.hypot(
            cardGradientBackground.height.toDouble(),
            cardGradientBackground.width.toDouble()
        ).toFloat() / 2f
        val revealDrawable = GradientDrawable().apply {
            gradientType = 1 // radial
            // The centre is transparent and the edge is the secondary background colour, so a
            // growing radius pushes the colour outward.
            colors = intArrayOf(
                Color.TRANSPARENT,
                cardGradientBackground.context.themeAttr(R.attr.backgroundColorSecondary)
            )
        }
        cardGradientBackground.background = revealDrawable
        val revealAnimator = ValueAnimator.ofFloat(initialRadiusF, maxRadius)
        revealAnimator.duration = 800L
        revealAnimator.interpolator = SlowInterpolators.decelerate
        revealAnimator.addUpdateListener { revealDrawable.gradientRadius = revealAnimator.animatedValue as Float }
        // Both end and cancel hide the gradient view, so it never stays on screen after the
        // reveal.
        revealAnimator.addListener(object : android.animation.Animator.AnimatorListener {
            override fun onAnimationCancel(p0: android.animation.Animator) { cardGradientBackground.gone() }
            override fun onAnimationEnd(p0: android.animation.Animator) { cardGradientBackground.gone() }
            override fun onAnimationRepeat(p0: android.animation.Animator) {}
            override fun onAnimationStart(p0: android.animation.Animator) {}
        })
        revealAnimator.start()
        settings.createHapticEffect(3) {}.invoke(cardView)
        // The 800 ms reveal is not awaited; the fade-out below starts 400 ms into it and overlaps
        // it.
        awaitDelay(400L)

        // Fade out the gradient background
        cardGradientBackground.animate()
            .alpha(0f)
            .setInterpolator(Interpolators.accelerate)
            .setDuration(800L)
        awaitDelay(200L)

        // Card content: member since, discover, manage, thank you
        val hapticEffect = settings.createHapticEffect(2) {}
        // Read once here, so later changes to discoverVisible do not affect this pass.
        val showDiscover = discoverVisible
        discoverButton.visibility = if (showDiscover) View.VISIBLE else View.GONE
        val date = memberSince
        if (date == null) {
            memberSincePrefix.gone()
            memberSinceDate.gone()
        } else {
            memberSinceDate.text = date
            awaitDelay(200L)
            hapticEffect.invoke(cardView)
            fadeInFromBelow(cardView = memberSincePrefix, increaseElevation = false)
            awaitDelay(200L)
            hapticEffect.invoke(cardView)
            fadeInFromBelow(cardView = memberSinceDate, increaseElevation = false)
        }
        // Content appears in 200 ms steps, each with a haptic tick; the tick still fires when the
        // discover button is hidden.
        awaitDelay(200L)
        hapticEffect.invoke(cardView)
        if (showDiscover) {
            fadeInFromBelow(cardView = discoverButton, increaseElevation = false)
        }
        awaitDelay(200L)
        hapticEffect.invoke(cardView)
        fadeInFromBelow(cardView = manageButton, increaseElevation = false)
        // A longer pause before the final thank-you text.
        awaitDelay(1200L)
        hapticEffect.invoke(cardView)

        settings.createHapticEffect(2) {}
            .invoke(cardView)
        fadeInFromBelow(cardView = thankYouText, increaseElevation = false)
    }

    /**
     * Runs the entrance in reverse. The card collapses first, then the text fades out in 100 ms
     * steps; the page is removed only after the cover's fade completes.
     */
    override suspend fun handleAction() {
        // Cancel thank-you spring
        if (bottomOffsetApplied) {
            bottomOffsetApplied = false
            thankYouSpring.cancel()
        }

        // Crossfade the backgrounds back
        secondaryBackgroundView.animate()
            .alpha(0f)
            .setInterpolator(Interpolators.accelerate)
            .setDuration(250L)
        primaryBackgroundView.animate()
            .alpha(1f)
            .setInterpolator(Interpolators.decelerate)
            .setDuration(300L)

        // Collapse card toward cover
        val collapseDistance = cardView.translationY + (cardCover.y - cardView.y)
        settings.createHapticEffect(2) {}.invoke(cardView)
        awaitAnimator(cardView.animate().translationY(collapseDistance).setInterpolator(Interpolators.accelerate))
        cardView.gone()

        // Staggered fade out of text content
        if (memberSince != null) {
            memberSincePrefix.animate()
                .alpha(0f)
                .setInterpolator(Interpolators.accelerate)
                .setDuration(250L)
            awaitDelay(100L)

            memberSinceDate.animate()
                .alpha(0f)
                .setInterpolator(Interpolators.accelerate)
                .setDuration(250L)
            awaitDelay(100L)
        }

        thankYouText.animate()
            .alpha(0f)
            .setInterpolator(Interpolators.accelerate)
            .setDuration(250L)
        awaitDelay(100L)

        // The button was set to gone when discoverVisible was false.
        if (discoverButton.isVisible) {
            discoverButton.animate()
                .alpha(0f)
                .setInterpolator(Interpolators.accelerate)
                .setDuration(250L)
        }
        awaitDelay(100L)

        manageButton.animate()
            .alpha(0f)
            .setInterpolator(Interpolators.accelerate)
            .setDuration(250L)
        // Only the cover's fade is awaited, since it is the last of the overlapping 250 ms fades.
        awaitAnimator(
            cardCover.animate()
                .alpha(0f)
                .setInterpolator(Interpolators.accelerate)
                .setDuration(250L)
        )

        // Remove overlay
        coordinatorLayout.removeView(contentView)
        // Cancelling the scope stops any unfinished coroutine the page launched, such as
        // loadMemberSince or a purchase sync.
        scope.cancel()
    }

    /**
     * Skipped when the animator duration scale is 0, which means animations are switched off; the
     * flag then stays false.
     */
    fun applyThankYouOffset() {
        if (bottomOffsetApplied || AnimationHelper.animatorDurationScale == 0f) return
        bottomOffsetApplied = true
        // Converts 20dp to pixels, e.g. 55 px at density 2.75.
        val offset = activity.resources.displayMetrics.density * 20f
        thankYouSpring.setStartValue(offset)
        thankYouSpring.animateToFinalPosition(0f)
    }

    override suspend fun onResume() {
        tiltParallaxController.start()
        // The camera distance is width × 8, e.g. 7200 for a 900 px card, which softens the
        // perspective of the tilt.
        cardView.setCameraDistance(cardView.width * CAMERA_DISTANCE_RATIO)
        super.onResume()
    }

    override fun onPause() {
        tiltParallaxController.stop()
        // Clearing the flag lets startIdleAnimations restart the spring on return.
        if (bottomOffsetApplied) {
            bottomOffsetApplied = false
            thankYouSpring.cancel()
        }
        settings.vibrator?.cancel()
    }

    override fun onPurchaseEvent(event: PurchaseEvent) {
        TODO("not implemented")
    }

    /**
     * Restarts the tilt and the thank-you spring; the spring does not restart if the flag is still
     * set.
     */
    override fun startIdleAnimations() {
        tiltParallaxController.start()
        applyThankYouOffset()
    }

    override fun onPurchaseButtonsPause() {}

    override fun onPurchaseButtonsResume() {}

    override fun onViewReadyAfterNewIntent() {}

    companion object {
        /**
         * Equals 8f.
         */
        private const val CAMERA_DISTANCE_RATIO = 20f * 0.4f

        /** [findEarliestTimestamp] of [page], in the static form its file-level helpers call. */
        suspend fun findEarliestTimestamp(page: UnlockedPurchasePage): Long? = page.findEarliestTimestamp()
    }
}

/**
 * Computes discoverVisible and memberSince from the earliest purchase time in one coroutine.
 */
private suspend fun UnlockedPurchasePage.loadMemberSince() {
    val timestamp = UnlockedPurchasePage.findEarliestTimestamp(
        this
    )
    // The discover button shows when there is no purchase time or isWithin reports it outside 24
    // hours (86,400,000 ms).
    this.discoverVisible = timestamp == null || !timestamp.isWithin(24L * 60L * 60L * 1000L)
    timestamp?.let {
        // A timestamp that DateFormat rejects with IllegalArgumentException is logged and leaves
        // memberSince null, which hides the date rows.
        memberSince = try {
            DateFormat.getDateInstance().format(it)
        } catch (e: IllegalArgumentException) {
            ErrorLogger.logError(e, "Cannot format $it")
            null
        }
    }
}
