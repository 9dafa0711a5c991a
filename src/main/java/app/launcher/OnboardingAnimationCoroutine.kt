package app.launcher

import android.os.Build
import android.os.Process
import android.view.View
import android.view.animation.PathInterpolator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.launcher.SlowInterpolators
import app.launcher.SlowInterpolators as FadeInterpolators
import android.view.ViewGroup
import dralalio.launcher.ui.HomeActivity
import app.launcher.Registry as ImageLoaderImpl
import app.launcher.HapticPattern as LoadOptions
import app.launcher.FeedManager as AppListView

suspend fun FirstStartDialog.observeState() {
    videoController.state.collect(StateDispatcher2(2, this))
}

suspend fun FirstStartDialog.startLoading() {
    loadContent()
}

suspend fun FirstStartDialog.runOnboardingAnimation() {
    val background = backgroundView
    val intro = introLayout
    val content = rootView
    val loader = imageLoader
    val host = activity
    val parent = container

    // Waits 250 ms before the first animation starts.
    delay(250L)

    // 40 dp in pixels, e.g. 80 px at density 2.0.
    val translatePx = host.resources.displayMetrics.density * 40f
    // The negative second control point makes the content move briefly the opposite way before it
    // travels down.
    val curve = PathInterpolator(0.7f, -1.2f, 1.0f, 1.0f)
    (loader as ImageLoaderImpl).request(3, LoadOptions(19)).into(content)
    content.animate()
        .translationY(translatePx)
        .setInterpolator(curve)
        .setDuration(800L)
    titleView.animate()
        .setStartDelay(400L)
        .translationY(translatePx)
        .setInterpolator(SlowInterpolators.STANDARD)
        .setDuration(1000L)
    // Only the divider fade is awaited, so its 800 ms end marks when the overlays are removed.
    dividerView.animate()
        .alpha(1f)
        .setInterpolator(FadeInterpolators.STANDARD)
        .setDuration(800L)
        .awaitEnd()

    // The slide runs only on Oreo and later with animations enabled; with a duration scale of zero
    // it would finish at once, so the background fade and dismiss are used instead.
    if (BuildVersions.atLeastOreo && AnimationHelper.animatorDurationScale != 0f) {
        AnimationHelper.animateSlide(host, this.host.overlayLayout, loader)
        parent.removeView(intro)
        parent.removeView(background)
    } else {
        parent.removeView(intro)
        background.animate()
            .alpha(0f)
            .setInterpolator(SlowInterpolators.STANDARD)
            .setDuration(250L)
            .withEndAction { dismiss() }
    }
}

suspend fun FirstStartDialog.showTerms() {
    fallbackImage.animate()
        .alpha(0f)
        .setInterpolator(SlowInterpolators.STANDARD)
        .setDuration(250L)
        .awaitEnd()

    // The container is made visible before its fade so the alpha change is drawn.
    termsContainer.visibility = View.VISIBLE
    termsContainer.animate()
        .alpha(1f)
        .setInterpolator(SlowInterpolators.DECELERATE)
        .setDuration(1000L)
}

suspend fun FirstStartDialog.showRecommendedApps() {
    val installed = withContext(Dispatchers.IO) { loadInstalledApps() }

    val userHandle = Process.myUserHandle()
    // The recommended list is only defined for this device
    require(Build.DEVICE == "jagar")

    // Only these packages are shown, and items follow this list's order rather than the installed
    // order.
    val targetPackages = listOf(
        "com.jangleinc.solos_oodi.oodi",
        "com.amazon.kindle",
        "com.fluidtouch.noteshelf2",
        "com.google.android.apps.docs.editors.docs",
        "com.android.chrome",
        "com.openai.chatgpt",
    )

    val keys = targetPackages.map { packageName ->
        PackageUser(packageName, userHandle)
    }

    // Keep the listed order and skip apps that are not installed
    val items = keys.mapNotNull { key ->
        installed.firstOrNull { it.user == key }
    }

    (appList as AppListView).adapter.submitItems(items, false)
    navigator.refresh()

    // Posting lets the list update and refresh run before the dialog is dismissed.
    container.handler.post {
        dismiss()
    }
}

// The members the first start's steps read, as they name them (over the dialog's own).

/** Step 1: the introduction video's player loads its media (FirstStartDialog.prepareVideo). */
fun FirstStartDialog.loadContent() = prepareVideo()

/** The dialog's own layout (the first start's layer in the activity's content root). */
val FirstStartDialog.introLayout: ViewGroup get() = rootView

/** The haptics source (the same one the dialog's intro effects are built from). */
val FirstStartDialog.imageLoader: Any get() = dispatcher

/** The terms block, which follows the content down at the exit. */
val FirstStartDialog.titleView: View get() = termsContainer

/** The overlay that covers the content (faded to opaque, as the intro sequence does). */
val FirstStartDialog.dividerView: View get() = fadeOutOverlay

/** The installed apps (the apps holder's current items). */
fun FirstStartDialog.loadInstalledApps(): List<AppEntry> = appsHolder.activeItems.filterIsInstance<AppEntry>()

/** The favorites' owner (the view model's item store, whose favorites FavoritesSheet counts). */
val FirstStartDialog.appList: MarkerType get() = navigationArgs

/** An app's package and profile. */
val AppEntry.user: PackageUser get() = userInfo

/** The favorites set (id 4). */
val AppListView.adapter: AppSet get() = settings

/** Replaces the set's items ([force] pushes the change even when equal). */
fun AppSet.submitItems(items: List<AppEntry>, force: Boolean) = setItems(items, force)

/** Back to the main screen once the favorites are in place. */
fun ResultHolder3.refresh() = openMainScreen()

/** A haptic effect of [kind] composed from [pattern]. */
fun ImageLoaderImpl.request(kind: Int, pattern: LoadOptions): ViewUpdater = createHapticEffect(kind, pattern)

/** Plays the effect on [view]. */
fun ViewUpdater.into(view: View) = onClick(view)

/** The activity's content root, which holds the dialog layers over the home content. */
val BaseActivity.overlayLayout: ViewGroup get() = rootView

/**
 * The first start's exit slide: the layers over [activity]'s home content in [overlay] slide
 * down out of view (Out from zero to the overlay's height, slow) and the call returns when they
 * end; the haptics give their view feedback as it starts. INFERENCE from the call's shape and the
 * removal of those layers right after it.
 */
suspend fun AnimationHelper.Companion.animateSlide(activity: HomeActivity, overlay: ViewGroup, haptics: Any) {
    (haptics as ImageLoaderImpl).performViewHaptic(overlay, false)
    val slides = (0 until overlay.childCount)
        .map { overlay.getChildAt(it) }
        .filter { it !== activity.contentRoot }
        .map { layer ->
            layer.animate()
                .translationY(overlay.height.toFloat())
                .setInterpolator(SlowInterpolators.STANDARD)
                .setDuration(800L)
        }
    slides.forEach { it.awaitEnd() }
}
