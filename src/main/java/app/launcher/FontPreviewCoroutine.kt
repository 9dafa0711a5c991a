package app.launcher

import app.launcher.Interpolators as PreviewInterpolators
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import dralalio.launcher.R
import dralalio.launcher.text.FontImporter
import kotlinx.coroutines.delay

/**
 * Shows the entry's label and icon, then keeps alternating between the two text views.
 */
suspend fun runFontPreview(
    settings: FontImporter,
    previewText: TextView,
    viewModel: SimpleBottomSheet,
    imageView: ImageView,
    container: ViewGroup,
    titleView: AppCompatTextView,
    subtitleView: AppCompatTextView,
) {
    val fileHelper = settings.fileHelper
    var useHybridMode = settings.preferences.getBoolean("CUSTOM_FONT_USE_HYBRID_MODE", true)

    // Falls back to a fresh query when no cached entry exists; a null result throws
    // IllegalStateException.
    val entry = cachedLauncherEntry(fileHelper as LauncherModel) ?: checkNotNull(fileHelper.queryAsync() as AppEntry?)
    previewText.text = viewModel.activity.concatStrings(R.string.concatenation_dot,
        firstText = entry.label, secondText = DurationText(viewModel.activity, System.currentTimeMillis(), 12).format())

    val context = imageView.context
    val icon = entry.loadIcon(context)
    imageView.setImageDrawable(icon)
    delay(400)

    AnimationHelper.fadeInFromBelow(container, false)
    // The title starts hidden, so the first pass in hybrid mode fades it in after hiding the
    // subtitle.
    titleView.alpha = 0f

    // Loops until the calling coroutine is cancelled; each delay and awaitEnd call is a
    // cancellation point.
    while (true) {
        delay(4800)
        if (useHybridMode) {
            subtitleView.animate().alpha(0f).setInterpolator(PreviewInterpolators.fade).setDuration(250).awaitEnd()
            AnimationHelper.fadeInFromBelow(titleView, false)
        } else {
            titleView.animate().alpha(0f).setInterpolator(PreviewInterpolators.fade).setDuration(250).awaitEnd()
            AnimationHelper.fadeInFromBelow(subtitleView, false)
        }
        // Flipping the flag makes each pass fade out the view the previous pass faded in.
        useHybridMode = !useHybridMode
    }
}

/**
 * The coroutine block FontStyleBinder launches on the font sheet's scope: runs [runFontPreview]
 * with its arguments. The completion argument is unused (always null).
 */
class FontPreviewCoroutine(
    private val settings: FontImporter,
    private val previewText: TextView,
    private val sheet: SimpleBottomSheet,
    private val imageView: ImageView,
    private val container: ViewGroup,
    private val titleView: AppCompatTextView,
    private val subtitleView: AppCompatTextView,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        runFontPreview(settings, previewText, sheet, imageView, container, titleView, subtitleView)
    }
}

/**
 * The launcher's own entry (its launcher activity, for this user) if the model already holds it;
 * null when it does not, so the caller queries it (LauncherModel.queryAsync).
 */
private fun cachedLauncherEntry(model: LauncherModel): AppEntry? = synchronized(model) {
    model.items?.firstOrNull { item ->
        item != null && item.componentName.component == WidgetComponents.launcherActivity &&
            item.userInfo.user == android.os.Process.myUserHandle()
    }
}
