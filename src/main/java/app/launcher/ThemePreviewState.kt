package app.launcher

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.text.format.DateFormat
import android.view.MotionEvent
import android.view.View
import android.view.ViewOutlineProvider
import com.airbnb.lottie.LottieAnimationView
import dralalio.launcher.R
import dralalio.launcher.themes.ThemePreviewScrollbarView
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.GregorianCalendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * What a theme preview card (ThemePreviewViewHolder) reads from the theme picker: the picker's
 * [host] scope (each bind's work is a child of its job), the window's [windowInsets], the [clock]
 * and [dateFormatter] of the at-a-glance header, the sample [tileStates], the current [wallpaper],
 * the [themeLoader] run for each bound theme, the launcher [prefs], the base [iconSizes], the
 * [iconLoader] of a sample tile's icon under a theme, and the picker's [scrollbar] state.
 */
class ThemePreviewState(
    @JvmField val host: CoroutineScope,
    @JvmField val windowInsets: PreviewInsets,
    @JvmField val clock: PreviewClock,
    @JvmField val dateFormatter: DateTimeDisplay,
    @JvmField val tileStates: List<PreviewTile>,
    @JvmField val wallpaper: Flow<Drawable>,
    @JvmField val themeLoader: PreviewThemeLoader,
    @JvmField val prefs: SharedPreferences,
    @JvmField val iconSizes: PreviewIconSizes,
    @JvmField val iconLoader: PreviewIconLoader,
    @JvmField val scrollbar: PreviewScrollbar,
)

/** The window's system-bar insets as they are [current]ly. */
class PreviewInsets(@JvmField var current: Insets2)

/** The current local date and time. */
class PreviewClock(@JvmField val time: StateFlow<LocalDateTime>)

/** The icon size the theme's percentage applies to. */
class PreviewIconSizes(@JvmField val baseSize: Int)

/** The picker's scrollbar: its sections ([appearance]) and whether it is [hidden]. */
class PreviewScrollbar(@JvmField val appearance: List<*>, @JvmField val hidden: Boolean)

/** A sample tile of the preview: the app [item] it shows, bound as a home tile binds its app. */
class PreviewTile(@JvmField val item: AppEntry) {
    fun bindView(holder: HeaderIconViewHolder) {
        holder.bindEntry(item)
    }
}

/** Applies what a theme needs before its preview shows (its fonts, its icon pack ...). */
fun interface PreviewThemeLoader {
    suspend fun load(theme: ThemeItem)
}

/** A sample app's icon as [theme] draws it. */
fun interface PreviewIconLoader {
    suspend fun loadIcon(context: Context, theme: ThemeItem, entry: AppEntry): Drawable?
}

/** The date in the launcher's date pattern ("EEE, MMMd", localized), as formatDateTime formats the time. */
fun DateTimeDisplay.formatDate(date: LocalDate): CharSequence =
    DateFormat.format(datePattern, GregorianCalendar(date.year, date.monthValue - 1, date.dayOfMonth))

/** The preview card's outline: its background's (rounded) shape, so the card clips to it. */
class ShadowOutline(private val state: ThemePreviewState) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        ViewOutlineProvider.BACKGROUND.getOutline(view, outline)
    }
}

/**
 * The preview card's loading animation (the launcher's loading_animation, prepared as the home
 * list's loading tile prepares it); nothing here stops it, and [host] is not used.
 */
class LoadingAnimationController(private val host: CoroutineScope, private val view: LottieAnimationView?) {
    init {
        view?.let {
            it.setAnimation(R.raw.loading_animation)
            FragmentHost.prepareAnimation(it)
        }
    }
}

/**
 * The preview's scrollbar, drawn by its ThemePreviewScrollbarView [view]: the sections it shows
 * ([appearance]), kept clear of the window's insets; [visible] says whether it is drawn.
 */
class ScrollHelper(@JvmField val view: ThemePreviewScrollbarView, private val windowInsets: PreviewInsets) :
    ScrollbarDrawer(view.context) {

    @JvmField var appearance: List<*> = emptyList<Any>()
    @JvmField var visible = true

    init {
        view.scrollbar = this
    }

    /** Recomputes text size, range and bounds for the current sections and size. */
    fun update() {
        updateTextSize()
        updateScrollRange()
        updateLayout()
    }

    override fun onTouchEvent(motionEvent: MotionEvent): Boolean = false

    override fun getSections(): List<*> = appearance

    override fun onWidthChanged(i: Int) {
        viewWidth = i.toFloat()
        update()
    }

    override fun getScrollMetrics(): Insets2 = windowInsets.current

    override fun getScrollOffset(f: Float): Float = 0f

    override fun isVisible(): Boolean = visible

    override fun getViewHeight(): Int = view.height
}

/** The theme's icon size percentage, as the preview reads it. */
val dralalio.launcher.themes.ThemeSettings.size: Int get() = iconSize

/** The scrollbar's measured labels ([ScrollbarDrawer.metrics]), as the preview reads them. */
val ScrollHelper.measurements: MetricsCache get() = metrics
val MetricsCache.childHeights: java.util.HashMap<*, *> get() = map

/** A suspending image load in the Mapper form HeaderIconViewHolder.setImage runs (as ContextRunCoroutine). */
fun imageLoad(load: suspend () -> Drawable?): Mapper = Mapper { continuation ->
    @Suppress("UNCHECKED_CAST")
    load.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Drawable?>)
}
