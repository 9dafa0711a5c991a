package app.launcher

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.dynamicanimation.animation.SpringAnimation as SpringMotion
import androidx.dynamicanimation.animation.SpringForce as SpringSettings
import dralalio.launcher.R
import dralalio.launcher.purchase.ui.PurchaseProActivity
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

abstract class PurchaseBannerOverlay(
    val host: Marker6,
    @JvmField val remoteConfig: Source2,
    layoutRes: Int
) : ViewTreeObserver.OnGlobalLayoutListener, ViewCallback2 {
    @JvmField var pulseAnimator: SpringMotion? = null
    @JvmField var titleView: TextView? = null
    val baseActivity: BaseActivity = host as BaseActivity
    @JvmField val context: BaseActivity = baseActivity
    @JvmField val viewModel: PurchaseViewModel?
    val viewStyler: Registry
    @JvmField val container: ViewGroup
    @JvmField val bannerView: ViewGroup
    val lifecycleScope: BindingHolder
    val slideAnimation: SpringMotion

    companion object {}

    /**
     * The host must be a PurchaseProActivity and a BaseActivity, or these casts throw.
     */
    init {
        val proActivity = host as PurchaseProActivity
        this.viewModel = proActivity.viewModel2
        this.viewStyler = (proActivity.lazyDelegate as kotlin.Lazy<*>).value as Registry
        this.container = context.getRootView()
        val inflatedView = context.layoutInflater.inflate(layoutRes, container, false) as ViewGroup
        this.bannerView = inflatedView
        this.lifecycleScope = CursorColumns.createScope(ScopeContexts.contextFor(context))
        val n = SpringMotion(inflatedView, SpringMotion.TRANSLATION_Y)
        // Only the stiffness is given; the damping ratio is left at the spring's default.
        n.spring = SpringSettings().setStiffness(150.0f)
        this.slideAnimation = n
        container.addView(inflatedView)
        // Kept invisible until the first layout, when its height is known and the styling is
        // applied.
        inflatedView.visibility = View.INVISIBLE
        inflatedView.viewTreeObserver.addOnGlobalLayoutListener(this)
        // The window is edge to edge (PurchaseProActivity), so the banner keeps its content clear of
        // the system bars: its own bottom padding plus the bars' bottom inset, on every insets pass.
        ViewUtils.runWhenLaidOut(inflatedView) { view, insets, padding, _ ->
            val bars = (insets as WindowInsetsCompat).getInsets(7)
            val initial = padding as android.graphics.Rect
            (view as View).setPadding(initial.left, initial.top, initial.right, initial.bottom + bars.bottom)
        }
        // The content (getContainer) is built once construction, a subclass's included, has
        // finished: posted as an asynchronous message, so it runs before the first layout pass.
        androidx.core.os.HandlerCompat.createAsync(android.os.Looper.getMainLooper()).post { getContainer() }
    }

    final override fun onEvent(event: Network2) {}

    abstract fun getContainer()

    final override fun onStart() {}

    final override fun onStop() {}

    final override fun onComplete() {}

    final override fun onGlobalLayout() {
        val view: View = bannerView
        // Removed on the first call so the styling, coroutine launch and height report run once
        // per banner.
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val tag = IntTag(0)
        viewStyler.createHapticEffect(2, tag).onClick(view)
        lifecycleScope.launch { ClockSettingsCoroutine.animateTitle(this@PurchaseBannerOverlay) }
        // Height is read after layout so the host receives the measured banner size.
        val height = view.height
        // The screen below (PurchaseScreen.onConfigChanged) pads its content by it, so the banner
        // covers none of it.
        (host as PurchaseProActivity).purchaseScreen?.onConfigChanged(height)
    }

    open fun getTitleView(): TextView? {
        return null
    }

    // Slides the banner out, stops the highlight and removes the banner once the slide has ended.
    open suspend fun dismiss() {
        // Cancels work started from onGlobalLayout before the banner slides away.
        lifecycleScope.cancel(null)
        // Targeting the container height moves the banner fully below the container's bottom edge.
        slideAnimation.animateToFinalPosition(container.height.toFloat())
        pulseAnimator?.cancel()
        pulseAnimator = null
        // The end listener is only added while the animation runs; otherwise the continuation
        // might never resume and dismiss would hang.
        check(slideAnimation.isRunning) { "Animation must already be running before calling waitForCompletion to ensure it completes" }
        suspendCoroutine<Unit> { continuation ->
            slideAnimation.addEndListener { _, _, _, _ -> continuation.resume(Unit) }
        }
        // Runs only after the slide-out ends, so the banner stays visible while it animates.
        container.removeView(bannerView)
    }

    fun applyHighlightElevation(view: View) {
        val n = SpringMotion(view, AnimationHelper.ELEVATION)
        val springSettings = SpringSettings(0.0f)
        springSettings.setStiffness(5.0f)
        // Zero damping makes the elevation spring oscillate rather than settle, giving a pulsing
        // highlight until it is stopped.
        springSettings.setDampingRatio(0.0f)
        n.spring = springSettings
        val context = baseActivity
        // Scaled by density so the start velocity is 5 dp per unit, e.g. 15 on a density-3 screen.
        n.setStartVelocity(context.resources.displayMetrics.density * 5.0f)
        n.animateToFinalPosition(context.resources.getDimension(R.dimen.elevation_purchase_button_highlighted))
        this.pulseAnimator = n
    }
}
