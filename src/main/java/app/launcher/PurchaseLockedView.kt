/*
 * Builds and runs the locked purchase screen: a tile list of reviews, FAQ and price items with
 * footer tiles, a logo and header texts, and an animated or gradient background. The constructor
 * wires the adapter, background and list geometry, hides the top views, and registers this view
 * with the activity's second model so that publishState rebuilds the footer on every state change.
 * buildContent then fills the list and reveals the views in a timed sequence. handleAction
 * unregisters, fades the screen out, removes it and cancels the scope. The list always shows the
 * body tiles followed by the latest footer tiles.
 */
package app.launcher

import app.launcher.ListItem2 as PurchaseItem
import app.launcher.ViewState as PurchaseState
import app.launcher.ViewStateData as LoadedPurchaseState
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.doOnNextLayout
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.R
import dralalio.launcher.purchase.ui.PurchaseProActivity
import dralalio.launcher.ui.MotionLayoutRubberBandChild
import dralalio.launcher.ui.RubberBandLayout
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PurchaseLockedView(
    activity: PurchaseProActivity,
    val isRestricted: Boolean,
    callbacks: PurchaseCallbacks,
    val analyticsLogger: AnalyticsLogger,
    recyclerConfig: RecyclerConfig
) : PurchaseScreen(activity, R.layout.purchase_activity_locked), PurchaseLockedListener {

    val niagaraLogo: View = contentView.findViewById(R.id.niagara_logo)!!
    val headerTextView: View = contentView.findViewById(R.id.header_text_view)!!
    val subheaderTextView: TextView = contentView.findViewById(R.id.subheader_text_view)!!
    val recyclerView: RecyclerView = contentView.findViewById(R.id.recycler_view)!!
    val pricesViewModel: PurchaseProItemBuilder
    val adapter: PurchaseTilesAdapter
    val containerView: ViewGroup = contentView.findViewById(R.id.container_view)!!
    /**
     * Body tiles from buildContent; empty until it has run, so earlier publishes show only the
     * footer.
     */
    var items: List<PurchaseItem> = emptyList()
    /**
     * Footer tiles from the latest publishState, appended after the body tiles wherever the
     * adapter list is rebuilt.
     */
    var previousItems: List<PurchaseItem> = emptyList()
    /**
     * Stays null when animations are off or on older platforms, which disables the shader
     * animation in buildContent.
     */
    var shaderView: ShaderView? = null
    /**
     * Bottom padding the list had at its first layout, kept as a fixed base for onConfigChanged.
     */
    @JvmField
    var listPaddingBottom: Int = 0

    /**
     * Adds the inset to the stored base rather than to the current padding, so repeated calls
     * don't accumulate: base 16 and inset 48 always give 64.
     */
    override fun onConfigChanged(paddingBottom: Int) {
        recyclerView.setPadding(
            recyclerView.paddingLeft,
            recyclerView.paddingTop,
            recyclerView.paddingRight,
            paddingBottom + listPaddingBottom,
        )
    }

    init {
        val rubberBandLayout = contentView.findViewById<RubberBandLayout>(R.id.rubber_band_layout)
        val itemAnimator = PurchaseItemAnimator(recyclerView.context)
        pricesViewModel = PurchaseProItemBuilder(
            activity,
            isRestricted,
            // The builder's sources are the activity scope's bindings, as the activity's own
            // models are resolved.
            ScopeLookup.of(activity).get(),
            ScopeLookup.of(activity).get(),
            ScopeLookup.of(activity).get(),
            ScopeLookup.of(activity).get(),
            // The theme it reads is this screen's own.
            ThemeHolder { activity.theme }
        )
        adapter = PurchaseTilesAdapter(
            activity,
            BindingHolder(scope.coroutineContext),
            recyclerView,
            recyclerConfig.itemClickListener,
            recyclerConfig.itemLongClickListener
        )

        // With the animator duration scale at zero, no background is added and the header keeps
        // its layout text.
        if (AnimationHelper.animatorDurationScale != 0f) {
            val headerTextView = contentView.findViewById<TextView>(R.id.header_text_view)
            headerTextView.setText(R.string.try_pro)
            if (BuildVersions.atLeastNougatMr1) {
                val shaderView = ShaderView(contentView.context)
                val layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                // Index 0 places the background behind every other child of the container.
                containerView.addView(shaderView, 0, layoutParams)
                shaderView.start()
                this.shaderView = shaderView
            } else {
                val drawable = GradientDrawable().apply {
                    gradientType = GradientDrawable.RADIAL_GRADIENT
                    colors = intArrayOf(
                        Color.TRANSPARENT,
                        ColorResolver.getColor(contentView.context, R.color.purchase_pro_shader_highlight)
                    )
                }
                val view = View(contentView.context).apply {
                    background = drawable
                }
                containerView.addView(view, 0, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
                // contentView.height is only valid after layout, so the gradient is set now if the
                // view is already laid out, otherwise on its next layout.
                if (view.isLaidOut && !view.isLayoutRequested) {
                    // The center is at the bottom middle and the radius is the full content
                    // height, so at 2000 px the highlight just reaches the top edge above the
                    // center.
                    drawable.setGradientCenter(0.5f, 1f)
                    drawable.setGradientRadius(contentView.height.toFloat())
                } else {
                    view.doOnNextLayout {
                        drawable.setGradientCenter(0.5f, 1f)
                        drawable.setGradientRadius(contentView.height.toFloat())
                    }
                }
            }
        }

        // Registered here and removed in handleAction; the state currently held is published at
        // once so the footer exists before any change arrives.
        activity.viewModel2.mutex.add(this)
        val locked = activity.viewModel2
        publishState(locked.screenState)

        recyclerView.adapter = adapter
        recyclerView.itemAnimator = itemAnimator
        recyclerView.setEdgeEffectFactory(EdgeEffectFactory(rubberBandLayout))

        // Toolbar height and list width are only known after layout, hence the same steps run now
        // or on the next layout.
        if (recyclerView.isLaidOut && !recyclerView.isLayoutRequested) {
            // Read before the top padding changes, so onConfigChanged keeps the layout's own
            // bottom padding as its base.
            listPaddingBottom = recyclerView.paddingBottom
            val toolbarHeight = contentView.findViewById<View>(R.id.toolbar_background).height
            // Clip the list at half the toolbar height and start its content below the toolbar.
            recyclerView.clipBounds = Rect(
                0, toolbarHeight / 2, recyclerView.width, Int.MAX_VALUE
            )
            recyclerView.setPadding(
                recyclerView.paddingLeft,
                recyclerView.paddingTop + toolbarHeight,
                recyclerView.paddingRight,
                recyclerView.paddingBottom
            )
            // Resets to the top after the padding change so the first tile isn't left partly under
            // the toolbar.
            recyclerView.scrollToPosition(0)
        } else {
            recyclerView.doOnNextLayout {
                listPaddingBottom = recyclerView.paddingBottom
                val toolbarHeight = contentView.findViewById<View>(R.id.toolbar_background).height
                recyclerView.clipBounds = Rect(
                    0, toolbarHeight / 2, recyclerView.width, Int.MAX_VALUE
                )
                recyclerView.setPadding(
                    recyclerView.paddingLeft,
                    recyclerView.paddingTop + toolbarHeight,
                    recyclerView.paddingRight,
                    recyclerView.paddingBottom
                )
                recyclerView.scrollToPosition(0)
            }
        }

        val motionLayout = contentView.findViewById<MotionLayoutRubberBandChild>(R.id.motion_layout)
        // The window is edge to edge: the top bar (the motion layout) is padded by the system
        // bars' top inset, as the wallpaper collection's is (InsetsHandler 4).
        ViewUtils.runWhenLaidOut(motionLayout, InsetsHandler(2))
        motionLayout.setRubberBandLayout(rubberBandLayout)

        // All four views start invisible; buildContent is what makes them visible, with or without
        // animation.
        niagaraLogo.alpha = 0f
        headerTextView.alpha = 0f
        subheaderTextView.alpha = 0f
        recyclerView.alpha = 0f
    }

    /**
     * Returns zero to two tiles, banner first; a restricted screen or a state that isn't loaded
     * gets none.
     */
    suspend fun buildFooterItems(state: PurchaseState): List<PurchaseItem> {
        val builder = pricesViewModel
        if (isRestricted || state !is LoadedPurchaseState) {
            return emptyList()
        }
        val fairPricesItem = builder.buildFairPricesBanner(state)
        if (fairPricesItem != null) {
            analyticsLogger.logEvent("fair_prices_item_shown")
        }
        val context = builder.activity
        var noticeItem: NoticeTile? = null
        // A purchased state gets no notice, leaving at most the banner.
        if (state !is PurchasedState) {
            val product = state.selectedProduct()
            // The intro offer wins over the default one; with no selected product the trial state
            // is NoTrial.
            val offer = product?.introOffer ?: product?.defaultOffer
            val trialState = if (offer != null) offer.details.trialState else NoTrial
            val text = SpannableStringBuilder()
            val noticeRes = when (trialState) {
                is NoTrial -> null
                is FreeTrial -> R.string.purchase_free_trial_notice
                is TrialUsed -> R.string.purchase_trial_participated_notice_v2
            }
            val renewalText = Strings.join(
                context,
                R.string.concatenation_dot,
                R.string.sub_button_renewal_automatic,
                R.string.sub_button_cancel
            )
            // Text is an asterisk, a space and the joined renewal and cancel strings, plus a
            // second line with the trial notice only when a trial applies.
            text.append(context.getText(R.string.asterisk))
            text.append(' ')
            text.append(renewalText)
            if (noticeRes != null) {
                text.append('\n')
                text.append(context.getText(noticeRes))
            }
            noticeItem = NoticeTile(text)
        }
        return listOfNotNull(fairPricesItem, noticeItem)
    }

    /**
     * Each call launches its own coroutine in the screen's scope, so cancelling that scope in
     * handleAction stops any pending rebuild.
     */
    override fun publishState(state: PurchaseState) {
        scope.launch {
            previousItems = buildFooterItems(state)
            // Concatenates with the body tiles so a footer update never drops them.
            adapter.items.replaceAll(items + previousItems)
        }
    }

    override suspend fun buildContent() {
        val entranceAnimator = activity.entranceAnimator
        val motionLayout = contentView.findViewById<MotionLayoutRubberBandChild>(R.id.motion_layout)
        // Both builds run at the same time; the header list is awaited first but the other keeps
        // running meanwhile.
        val headerItems = scope.async { pricesViewModel.buildReviews() }
        val priceItems = scope.async { pricesViewModel.buildReviewsAndFaq() }
        val headerAdapter = adapter.headerAdapter
        headerAdapter.items.replaceAll(headerItems.await())
        items = priceItems.await()
        // Appends the footer from the last publish, so the order between this call and
        // publishState doesn't matter.
        adapter.items.replaceAll(items + previousItems)
        recyclerView.scrollToPosition(0)

        // Without animations, show everything at once.
        if (AnimationHelper.animatorDurationScale == 0f) {
            // A short pause, then every view becomes visible and the motion scene is rebuilt for
            // the now filled list.
            delay(200L)
            niagaraLogo.alpha = 1f
            headerTextView.alpha = 1f
            subheaderTextView.alpha = 1f
            recyclerView.alpha = 1f
            motionLayout.rebuildScene()
            return
        }

        ViewAnimations.prepareForEntrance(niagaraLogo, true)
        val spec = StaggerSpec(20)
        // The cast requires the activity's entrance animator to be a DefaultEntranceAnimator.
        val animator = entranceAnimator as DefaultEntranceAnimator
        val sequence = animator.createSequence(2, spec)
        sequence.animate(niagaraLogo)
        // Waits between the staggered entrances: logo, then header after 600 ms, subheader after
        // 200 ms more, list after 600 ms more.
        delay(600L)
        ViewAnimations.prepareForEntrance(headerTextView, false)
        sequence.animate(headerTextView)
        delay(200L)
        ViewAnimations.prepareForEntrance(subheaderTextView, false)
        sequence.animate(subheaderTextView)
        delay(600L)
        // Suspends until the listener resumes the continuation it holds, so the shader animation
        // starts only after the list's fall-down animation.
        suspendCoroutine<Unit> { continuation ->
            recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(
                recyclerView.context,
                R.anim.layout_animation_fall_down_long
            )
            recyclerView.layoutAnimationListener =
                FallDownAnimationListener(recyclerView, motionLayout, animator, continuation)
            recyclerView.scheduleLayoutAnimation()
            recyclerView.invalidate()
        }

        if (BuildVersions.atLeastNougatMr1) {
            val shaderView = shaderView
            if (shaderView != null) {
                val shaderAnimator = ValueAnimator.ofFloat(0f, 1f)
                // 600000 ms is a ten-minute run from the origin captured below.
                shaderAnimator.duration = 600000L
                val origin = shaderView.origin
                val startX = origin.x
                val startY = origin.y
                val startZ = origin.z
                val interpolator = Interpolators.shader
                val animationState = ShaderAnimationState()
                shaderAnimator.addUpdateListener(
                    ShaderUpdateListener(animationState, interpolator, shaderView, startX, startY, startZ)
                )
                shaderAnimator.start()
                // Stored on the shader view, which keeps the running animator reachable.
                shaderView.animator = shaderAnimator
            }
        }
    }

    suspend fun prepare() {
    }

    override suspend fun handleAction() {
        activity.viewModel2.mutex.remove(this)
        // Unregisters first so no new state is published to a screen that is being removed.
        val animator = containerView.animate().alpha(0f)
            .setInterpolator(Interpolators.fadeOut).setDuration(250L)
        // Removal and scope cancellation wait until the 250 ms fade has ended.
        animator.awaitEnd()
        coordinatorLayout.removeView(contentView)
        scope.cancel()
    }
}
