/*
 * Runs the full-screen first-start screen: a background fade and logo animation with haptic ticks,
 * numbered introduction steps that play a DASH video, then a fallback image followed by the
 * slogan, legal text and accept button. The init block hides the views, hides the navigation bar
 * and launches the opening coroutine; onGlobalLayout then starts step 2 through setStep. Each step
 * runs as one job in currentJob, and a new step cancels the old one. revealContent sets
 * termsAccepted, and both onDetach and proceedToApp check that flag. The navigation bar stays
 * hidden from construction until onDetach restores it.
 */
package app.launcher

import android.content.res.ColorStateList
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.media3.common.Player
import androidx.media3.exoplayer.dash.DashMediaSource
import dralalio.launcher.R
import dralalio.launcher.ui.HomeActivity
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable as LogoDrawable
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Construction casts host to HomeActivity and onDetach casts owner to BaseActivity, so either cast
 * throws ClassCastException for any other type.
 */
class FirstStartDialog(
    host: Item,
    viewModel: MainViewModel,
    envUpdate: Payload2,
    termsManager: TermsManager,
    state: ListState,
    marker: MarkerType,
    appsHolder: AppsProviderHolder,
    navigator: ResultHolder3,
    presenter: DialogPresenter,
    lifecycleHolder: LifecycleHolder,
    sessionDeps: Payload2
) : LayoutInflatingWidget(host, viewModel, envUpdate),
    View.OnSystemUiVisibilityChangeListener {

    /**
     * proceedToApp builds the FavoritesSheet from this value's title, entries and flags.
     */
    val dialogArgs: ListState = state
    val navigationArgs: MarkerType = marker
    val appsHolder: AppsProviderHolder = appsHolder
    val navigator: ResultHolder3 = navigator
    val presenter: DialogPresenter = presenter
    /** The presenter; the "not now" button's click (OnClickDispatcher 5) reads this field. */
    @JvmField val playbackConfig: DialogPresenter = presenter
    val layoutRes = R.layout.first_start_dialog
    /**
     * Both offsets are in pixels scaled by screen density: at density 2.0 the large offset is 40
     * px and the small one 20 px. The slogan, legal text and button use the large slide; the logo
     * and fallback image use the small one.
     */
    val largeOffsetPx = 20f * owner.resources.displayMetrics.density
    val smallOffsetPx = 10f * owner.resources.displayMetrics.density
    /**
     * Holds the job of the latest step; setStep cancels it before launching the next, so at most
     * one step job launched here runs at a time.
     */
    var currentJob: kotlinx.coroutines.Job? = null
    /**
     * revealContent sets this first; until then onDetach (on a live activity) and proceedToApp
     * throw IllegalStateException.
     */
    var termsAccepted = false
    /**
     * Kotlin runs property initializers in declaration order, so this inflation must stay above
     * every findViewById field below it.
     */
    val rootView: ViewGroup = inflateAndAttach()
    val logoView: LottieAnimationView = rootView.findViewById(R.id.logo)
    val videoSurface: SurfaceView = rootView.findViewById(R.id.surface_view)
    val videoContainer: ViewGroup = rootView.findViewById(R.id.video_container)
    val fallbackImage: ImageView = rootView.findViewById(R.id.video_fallback_image)
    val progressBar: ProgressBar = rootView.findViewById(R.id.progress_bar)
    val termsContainer: View = rootView.findViewById(R.id.terms_container)
    val fadeOutOverlay: View = rootView.findViewById(R.id.fade_out_overlay)
    /**
     * Inflated without attaching; init inserts it at index 0 of container so it draws behind the
     * dialog.
     */
    val backgroundView: View = inflater.inflate(R.layout.first_start_background, container, false)
    val positiveButton: TextView = rootView.findViewById(R.id.button_positive)
    val negativeButton: TextView = rootView.findViewById(R.id.button_negative)
    val videoCaption: TextView = rootView.findViewById(R.id.video_caption)
    val sloganText: TextView = rootView.findViewById(R.id.slogan)
    val legalText: TextView = rootView.findViewById(R.id.legal_text)
    val activity = host as HomeActivity
    /**
     * Casting dispatcher to Registry throws ClassCastException if it is any other type.
     */
    val introComposition = (dispatcher as Registry).let { manager ->
        val target = HapticPattern(14)
        manager.createHapticEffect(1, target)
    }
    /**
     * DialogCallback kind 0 is passed in, so every value it is invoked with is written into
     * videoState.
     */
    val videoController: OnboardingVideoController = OnboardingVideoController
        .create(
            DashMediaSource.Factory(
                lifecycleHolder.batchEventArgs),
            videoSurface,
            owner,
            scope,
            DialogCallback(this, 0),
            sessionDeps.dialogManager,
            sessionDeps.dimensionsManager,
            sessionDeps.hapticsManager)
    var currentStep = 1
    /** Where the introduction video's player is (set from the player's state flow, StateDispatcher2 case 2). */
    var videoState: IntroVideoState = VideoLoading
    var isFinishing: FinishState = NotFinishing

    // -----------------------------------------------------------------------
    // Initialization
    // -----------------------------------------------------------------------

    init {
        // Prepare UI
        ViewCompatTags.setBackgroundTintList(
            backgroundView,
            ColorStateList.valueOf(
                ColorResolver.getColor(activity, R.color.first_start_background)
            ))
        // The background starts transparent and the root invisible, so nothing appears until the
        // entrance animation fades the background in and shows the root.
        backgroundView.alpha = 0f
        videoSurface.visibility = View.INVISIBLE
        rootView.visibility = View.INVISIBLE

        // Index 0 places the background beneath the container's existing children.
        container.addView(backgroundView, 0)

        // Attach observers
        viewModel.paletteState.observe(activity, ObserverWrapper(2, DialogCallback(this, 1)))

        // This registration is what delivers onSystemUiVisibilityChange; onDetach removes it
        // again, so attach and detach must pair.
        activity.visibilityListeners.add(this)
        activity.hideNavigation = true

        // OR-ing adds only the hide-navigation bit and keeps any other flags; onDetach clears just
        // that bit.
        var flags = activity.window.decorView.systemUiVisibility
        flags = flags or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        activity.window.decorView.systemUiVisibility = flags

        activity.updateWindowLayoutMode()

        // The opening coroutine (kind 0) runs in the dialog's own scope.
        CoroutineLauncher.launch(scope, null, 0, OnboardingAnimationCoroutine(0, null, this), 3)

        // Set up terms text
        val version = termsManager.onboardingVersion
        // The terms text is built from the onboarding version and the positive button's label.
        val termsText: SpannableStringBuilder = LegalTextBuilder.build(
            activity,
            version,
            activity.getString(R.string.terms_positive),
            LinkClickHandler(18))
        // LinkMovementMethod lets the links in the spannable text respond to taps.
        legalText.movementMethod = LinkMovementMethod.getInstance()
        legalText.setText(termsText, TextView.BufferType.SPANNABLE)
    }

    // -----------------------------------------------------------------------
    // Lifecycle
    // -----------------------------------------------------------------------

    override fun onDetach() {
        super.onDetach()

        activity.visibilityListeners.remove(this)
        activity.hideNavigation = false

        var flags = activity.window.decorView.systemUiVisibility
        flags = flags and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION.inv()
        activity.window.decorView.systemUiVisibility = flags

        activity.updateWindowLayoutMode()

        // When the activity is already destroyed, teardown returns before the terms check, so
        // destroying the activity never throws here.
        val destroyed = (owner as BaseActivity).isDestroyed
        if (destroyed) {
            return
        }

        // On a live activity, detaching before revealContent has run throws IllegalStateException.
        check(termsAccepted) {
            "Tried to destroy first start dialog before accepting terms"
        }

        // Coroutine kind 2 runs in parentScope rather than the dialog's own scope.
        CoroutineLauncher.launch(parentScope, null, 0, OnboardingAnimationCoroutine(2, null, this), 3)
    }

    // -----------------------------------------------------------------------
    // Animation helpers
    // -----------------------------------------------------------------------

    suspend fun hideLogo() {
        // The returned animator's duration is overridden to 300 ms. The logo becomes GONE only
        // after the animation ends, so it stays visible while it slides.
        val duration = AnimationHelper.slideIn(logoView, 0f, -smallOffsetPx, 10)
        duration.duration = 300L

        AnimatorAwaiter.awaitEnd(duration)

        logoView.visibility = View.GONE
    }

    override fun getLayoutResId(): Int = layoutRes

    /**
     * Records the step, cancels the previous job, then launches a task for the new step. On the
     * first call currentJob is null, so nothing is cancelled.
     */
    fun setStep(step: Int) {
        currentStep = step
        currentJob?.cancel(null)
        currentJob = CoroutineLauncher.launch(
            scope, null, 0,
            LauncherSuspendTask(step, null, this), 3)
    }

    /** Introduction step 2: the video player loads its media (its state flow then reports Ready). */
    fun prepareVideo() {
        videoController.player.prepare()
    }

    /** Introduction step 4: the prepared video starts playing. */
    fun playVideo() {
        videoController.player.play()
    }

    /** Introduction step 7: the video gives way to the fallback image and the terms (the intro sequence's end). */
    suspend fun finishIntroduction() {
        playIntroSequence(this)
    }

    /**
     * The flag is set before any suspension, so a detach during the stagger passes the check. The
     * slides are started but not awaited, and each 50 ms delay staggers their starts: the button
     * begins about 100 ms after the slogan.
     */
    suspend fun revealContent() {
        termsAccepted = true

        // A fresh flag that only the positive button's click listener receives.
        val firstRun = BooleanRef()

        // Slide in slogan
        termsContainer.visibility = View.VISIBLE
        // The button and legal text stay invisible until their own slide starts, so they never
        // flash at their final position.
        positiveButton.visibility = View.INVISIBLE
        legalText.visibility = View.INVISIBLE

        AnimationHelper.slideOut(0f, largeOffsetPx, 2, sloganText, false)
        kotlinx.coroutines.delay(50L)

        // Slide in legal text
        legalText.visibility = View.VISIBLE

        AnimationHelper.slideOut(0f, largeOffsetPx, 2, legalText, false)
        kotlinx.coroutines.delay(50L)

        // Slide in positive button
        positiveButton.visibility = View.VISIBLE
        AnimationHelper.slideOut(0f, largeOffsetPx, 2, positiveButton, false)

        // The haptics play their press feedback when a finger lands on the button (as SimpleBottomSheet's).
        positiveButton.setOnTouchListener(TouchDownListener(positiveButton, dispatcher))

        positiveButton.setOnClickListener(TermsClickListener(2, firstRun, this))
        negativeButton.setOnClickListener(OnClickDispatcher(5, this))
    }

    /**
     * If the legal text wraps past two lines, for example to three, it shrinks to the tertiary
     * text size. Then step 2 starts through setStep, which cancels any running step job.
     */
    override fun onGlobalLayout() {
        super.onGlobalLayout()
        if (legalText.lineCount > 2) {
            val size = DimensionUtils.getDimension(activity, R.dimen.tertiary_text_size)
            legalText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        }
        setStep(2)
    }

    override fun onSystemUiVisibilityChange(visibility: Int) {
        // Kotlin's infix and binds tighter than ==, so this masks bit 4: visibility 6 has it and
        // fades the button out over 250 ms, while visibility 2 lacks it and fades the button in
        // over 300 ms.
        val fullscreen = visibility and 4 == 4
        if (fullscreen) {
            negativeButton.animate()
                .alpha(0f)
                .setInterpolator(Interpolators.decelerate)
                .setDuration(250L)
        } else {
            negativeButton.animate()
                .alpha(1f)
                .setInterpolator(Interpolators.accelerate)
                .setDuration(300L)
        }
    }

    fun proceedToApp() {
        // The cast to MainViewModel runs on both branches, so a different model type throws even
        // when it is not used.
        val viewModel = model as MainViewModel
        check(termsAccepted) { "Check failed." }
        // Only on the device whose Build.DEVICE equals this value does coroutine kind 4 run
        // instead of navigation.
        if (Build.DEVICE == "jagar") {
            CoroutineLauncher.launch(scope, null, 0, OnboardingAnimationCoroutine(4, null, this), 3)
        } else {
            val favoritesScreen = FavoritesSheet(
                viewModel,
                dialogArgs.title,
                dialogArgs.entries,
                dialogArgs.flags)

            navigator.navigateTo(favoritesScreen)

            // Posting defers the runnable to a later message on the container's looper, after
            // navigateTo has returned.
            val handler = container.handler
            handler.post(DialogRunnable(this, 0))
        }
    }

    // -----------------------------------------------------------------------
    // Companion
    // -----------------------------------------------------------------------

    /** The dialog's callbacks: kind 0 takes the introduction video's state, 1 the busy flag that shows the progress bar. */
    class DialogCallback(@JvmField val owner: FirstStartDialog, @JvmField val kind: Int) : (Any?) -> Unit {
        override fun invoke(value: Any?) {
            // Any kind other than 0 takes the progress-bar branch.
            if (kind == 0) {
                owner.videoState = value as IntroVideoState
            } else {
                owner.progressBar.visibility = if (value == true) View.VISIBLE else View.GONE
            }
        }
    }

    companion object {

        /**
         * Steps run strictly in order, each awaited. The video loops its single item, the logo
         * hides if it is shown, an 800 ms overlay covers a visible video surface, and the fallback
         * image slides in. revealContent then shows the terms.
         */
        suspend fun playIntroSequence(dialog: FirstStartDialog) {
            val videoSurface = dialog.videoSurface
            val fadeOutOverlay = dialog.fadeOutOverlay

            // Show video
            dialog.videoContainer.visibility = View.VISIBLE
            val player = dialog.videoController.player

            player.play()
            player.repeatMode = Player.REPEAT_MODE_ONE

            // Hide logo if visible
            if (dialog.logoView.visibility == View.VISIBLE) {
                dialog.hideLogo()
            }

            // Cover the video with the overlay, then hide the video surface
            if (videoSurface.visibility == View.VISIBLE) {
                val overlayFade = fadeOutOverlay.animate()
                    .alpha(1f)
                    .setInterpolator(SlowInterpolators.standard)
                    .setDuration(800L)

                AnimatorAwaiter.awaitEnd(overlayFade)

                videoSurface.visibility = View.GONE
                // Once the surface is GONE the overlay goes back to transparent, so it no longer
                // covers later content.
                fadeOutOverlay.alpha = 0f
            }

            // Reset caption
            dialog.videoCaption.alpha = 0f

            // Show fallback image
            val fallback = dialog.fallbackImage
            val image = fallback.context.getDrawable(R.drawable.onboarding_fallback_image)
            fallback.setImageDrawable(image)
            // Alpha is zeroed before VISIBLE, so the image does not appear before its reveal
            // animation.
            fallback.alpha = 0f
            fallback.visibility = View.VISIBLE

            // Animate fallback image reveal
            val reveal = AnimationHelper.slideOut(0f, -dialog.smallOffsetPx, 10, fallback, false)
            AnimatorAwaiter.awaitEnd(reveal)

            // Show terms
            dialog.revealContent()
        }

        @JvmStatic
        suspend fun runEntranceAnimation(dialog: FirstStartDialog) {
            val haptics = dialog.dispatcher
            val logo = dialog.logoView

            // Initial delay (skip if animations disabled)
            val initialDelay = AnimationHelper.animatorDurationScale != 0f
            if (initialDelay) {
                kotlinx.coroutines.delay(300L)
            }

            // Fade in background
            val bgReveal = dialog.backgroundView.animate()
                .alpha(1f)
                .setInterpolator(Interpolators.accelerate)
                .setDuration(1000L)
                .withLayer()

            AnimatorAwaiter.awaitEnd(bgReveal)

            // Reveal UI
            dialog.rootView.visibility = View.VISIBLE

            // Haptic frame listeners
            val tick1 = (haptics as Registry)
                .createHapticEffect(3, HapticPattern(15))
            val tick2 = haptics
                .createHapticEffect(3, HapticPattern(16))

            val keyframes = arrayOf(
                Keyframe(0.56f, tick1),
                Keyframe(0.65f, tick2)
            )

            val listener = LogoFrameListener(CalendarController(), keyframes, dialog, 2)
            val animator = logo
            animator.addAnimatorUpdateListener(listener)

            // Play intro animation
            logo.playAnimation()

            // While the logo animates, the coroutine suspends until the end listener resumes it.
            // If the coroutine is cancelled, AnimatorListenerRemover removes that listener, so no
            // listener is left on the logo.
            if (animator.isAnimating()) {
                suspendCancellableCoroutine<Unit> { cont ->
                    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
                    val endListener = AnimatorEndListener(logo, cont as kotlinx.coroutines.CancellableContinuationImpl<*>, 0)
                    animator.addAnimatorListener(endListener)
                    cont.invokeOnCancellation(AnimatorListenerRemover(1, logo, endListener))
                }
            } else {
                // With animations enabled, a logo that is not animating is reported with its
                // drawable's animating and visible values; both are null when the drawable is not
                // a LottieDrawable. With scale 0 the function returns silently, and in neither
                // case does it wait.
                if (AnimationHelper.animatorDurationScale != 0f) {
                    val drawable = logo.drawable
                    val animValue = if (drawable is LogoDrawable) {
                        drawable.isAnimating()
                    } else null

                    val visible = if (drawable is LogoDrawable) {
                        drawable.isVisible
                    } else null

                    val message =
                        "Animation must run before calling waitForCompletion to ensure it completes (animating: $animValue, visible: $visible)"

                    ErrorLogger.report(IllegalStateException(message))
                }
            }
        }
    }
}
