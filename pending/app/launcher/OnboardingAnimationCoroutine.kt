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
