/*
 * Loads categories on a background dispatcher, then loops forever showing each category's title
 * and icon with a 300 ms fade-in, a 1200 ms hold and a 250 ms fade-out. Each icon loads on IO
 * while a fixed 600 ms delay runs.
 */
package app.launcher

import app.launcher.Interpolators as AnimationCurves
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Endlessly cycles through the loaded categories, fading each icon and caption in and out.
 */
internal fun cycleCategoryIcons(
    captionView: TextView,
    imageView: ImageView,
    repository: PreviewBinding,
    switchProvider: SwitchProvider,
    cache: Map<String, Drawable?>,
): suspend CoroutineScope.() -> Unit = cycle@{
    val items: List<CategoryItem> = withContext(Dispatchers.Default) { repository.loadCategories() }
    // An empty list ends the block before the modulo below can divide by zero.
    if (items.isEmpty()) return@cycle
    var index = 0
    while (true) {
        // The index wraps by modulo: with 3 items, index 4 shows items[1].
        val item = items[index % items.size]
        val icon = async(Dispatchers.IO) { repository.loadIcon(switchProvider, cache, item) }
        delay(600L)
        val drawable = icon.await() as Drawable?
        captionView.text = item.title
        imageView.setImageDrawable(drawable)
        index++
        imageView.animate().alpha(1.0f).setInterpolator(AnimationCurves.fadeIn).setDuration(300L)
        captionView.animate().alpha(1.0f).setInterpolator(AnimationCurves.fadeIn).setDuration(300L)
        delay(1200L)
        imageView.animate().alpha(0.0f).setInterpolator(AnimationCurves.fadeOut).setDuration(250L)
        captionView.animate().alpha(0.0f).setInterpolator(AnimationCurves.fadeOut).setDuration(250L)
            .awaitEnd()
    }
}
