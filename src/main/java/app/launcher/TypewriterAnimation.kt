/*
 * Cycles a TextView through the launcher name and loaded shortcut labels, typing each with
 * interpolated per-character delays, holding it, then fading it out. applyOperations sends each
 * operation to a callback by its array index; TypewriterAnimation wraps typewriter as a suspend
 * block.
 */
package app.launcher

import android.view.animation.Interpolator
import android.widget.TextView
import dralalio.launcher.R
import dralalio.launcher.text.FontImporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun SimpleBottomSheet.typewriter(view: TextView, interpolator: Interpolator, fontImporter: FontImporter) {
    val strings = ArrayList<String>().apply {
        add(activity.getString(R.string.niagara_launcher))

        // The loader runs on the IO dispatcher, and each returned entry's label is appended after
        // the launcher name.
        withContext(Dispatchers.IO, ShortcutListLoader(fontImporter, null, 1) as suspend CoroutineScope.() -> List<AppEntry>)
            .mapTo(this) { it.label }
    }

    delay(600)

    var i = 0
    while (true) {
        // The modulo wraps i back to the first string, so the labels repeat in order.
        val label = strings[i % strings.size]

        view.animate().alpha(1f)
            .setInterpolator(Interpolators.fadeIn)
            .setDuration(300)

        val len = label.length
        // The range includes len, so "Hi" takes three steps showing "", "H" and "Hi", the last
        // without the cursor.
        for (idx in 0 .. len) {
            delay((interpolator.getInterpolation(idx.toFloat() / len) * 60f).toLong())
            val visibleText = label.substring(0, idx)
            // add cursor
            view.text = if (idx != len) visibleText + "l" else visibleText
        }

        delay(1200)
        // awaitEnd suspends until the fade finishes, so the text is cleared only once it is
        // hidden.
        view.animate().alpha(0f)
            .setInterpolator(Interpolators.fadeOut)
            .setDuration(250)
            .awaitEnd()

        view.text = ""
        delay(600)
        i++
    }
}

suspend fun applyOperations(ops: Array<ListOperation>, callbacks: FutureCallbacks, target: Any) {
    for ((idx, op) in ops.withIndex()) {
        when (op) {
            ListOperation.ADD -> callbacks.complete(target, idx)
            ListOperation.REMOVE -> callbacks.cancelPending(target, idx)
            ListOperation.NO_OP -> {}
        }
    }
}

/**
 * The font sheet header's block (FontStyleBinder, launched on the sheet's scope): types the
 * launcher name and the shortcut labels into [view] with [typewriter] until the sheet's scope ends.
 */
class TypewriterAnimation(
    private val sheet: SimpleBottomSheet,
    private val view: TextView,
    private val interpolator: Interpolator,
    private val fontImporter: FontImporter,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * typewriter loops forever, so this returns only when the calling coroutine is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.typewriter(view, interpolator, fontImporter)
    }
}
