/*
 * A coroutine block that runs in one of two modes, chosen by its constructor. In the first mode it
 * builds a text report: for each report key, it lists the result of ScanBackend.getSimilarApps. In
 * the second mode it endlessly cycles icons through an image and label with fade transitions.
 * invoke dispatches on mode, and each mode casts back only the Any? fields its own constructor
 * set.
 */
package app.launcher

import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.koin.core.component.get
import java.io.Serializable
import java.util.ArrayList

internal class CarouselAnimationJob : suspend (CoroutineScope) -> Any? {
    // 0 = device report, 1 = icon carousel
    private val mode: Int
    /**
     * Holds the collector in mode 0 and the ImageView in mode 1.
     */
    private val target: Any?
    private var items: Serializable? = null
    private var container: Any? = null
    private var label: Any? = null
    private var themedContext: Any? = null

    constructor(deviceReportCollector: DeviceReportCollector) {
        this.mode = 0
        this.target = deviceReportCollector
    }

    // The launch block's form (WeatherCardActions): the trailing completion is unused (always null).
    constructor(items: ArrayList<*>, viewGroup: ViewGroup, imageView: ImageView, textView: TextView, contextThemeWrapper: ContextThemeWrapper, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) {
        this.mode = 1
        this.items = items
        this.container = viewGroup
        this.target = imageView
        this.label = textView
        this.themedContext = contextThemeWrapper
    }

    override suspend fun invoke(scope: CoroutineScope): Any? = when (mode) {
        0 -> buildReport()
        else -> runCarousel()
    }

    suspend fun buildReport(): CharSequence? {
        val deviceReportCollector = this.target as DeviceReportCollector
        val sb = java.lang.StringBuilder()
        // Only the map's keys are used, and each must be a String, or the cast throws.
        for ((key, _) in ReportKeys.createMap().entries) {
            val key2 = key as String
            val entries = deviceReportCollector.get<ScanBackend>().getSimilarApps(key2, false)
            sb.append(key2)
            sb.append(": ")
            sb.append(entries)
            sb.append("\n\n")
        }
        // The builder itself is returned as the CharSequence, not converted to a String.
        return sb
    }

    suspend fun runCarousel(): Unit? {
        val textView = this.label as TextView
        val imageView = this.target as ImageView
        val viewGroup = this.container as ViewGroup
        var i = 0
        delay(800L)
        // Never returns normally; the loop ends only when the coroutine is cancelled at a delay.
        while (true) {
            val list = this.items as ArrayList<*>
            // The modulo wraps the index: with 3 icons, i = 4 shows item 1. An empty list makes it
            // throw ArithmeticException.
            val icon = list[i % list.size] as Icon2
            // Fade(1) is Fade.IN. The transition is begun before the visibility changes so that
            // they animate. Each icon takes 2400 ms: 1600 ms shown, then 800 ms hidden.
            android.transition.TransitionManager.beginDelayedTransition(viewGroup, android.transition.Fade(1))
            imageView.visibility = View.VISIBLE
            textView.visibility = View.VISIBLE
            imageView.setImageDrawable(icon.loadIcon(this.themedContext as ContextThemeWrapper))
            textView.text = icon.label
            delay(1600L)
            android.transition.TransitionManager.beginDelayedTransition(viewGroup, android.transition.Fade(2))
            imageView.visibility = View.INVISIBLE
            textView.visibility = View.INVISIBLE
            i++
            delay(800L)
        }
    }
}
