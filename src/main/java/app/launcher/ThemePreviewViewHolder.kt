/*
 * Renders a live theme preview inside a tile: icon tiles sized by the theme, a wallpaper
 * background, and a pro badge whose scrim is tinted from the wallpaper's top-right corner. Each
 * bind cancels the previous coroutine scope, then starts a new one that collects wallpaper changes
 * and loads the theme, recording any failure as an error shown by a title view. The scope is a
 * SupervisorJob parented to the host's job, so one failing child does not cancel its siblings, and
 * cancelling the host stops them all. Unbind cancels the scope and clears the bound item and
 * error, so the next bind always runs in full.
 */
package app.launcher

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.core.view.ViewCompat
import dralalio.launcher.R
import dralalio.launcher.themes.ThemePreviewScrollbarView
import dralalio.launcher.themes.ThemeSettings
import com.airbnb.lottie.LottieAnimationView
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ThemePreviewViewHolder(
    private val state: ThemePreviewState,
    view: View,
    private val inflater: LayoutInflater,
) : TileViewHolder(view) {

    /**
     * Last bound value; bind returns early on an equal value, so rebinding the same item does not
     * restart loading.
     */
    private var currentItem: Any? = null

    /**
     * Scope created by the latest bind; cancelling it stops both the wallpaper collection and the
     * theme load started for the previous item.
     */
    private var pendingJob: CoroutineScope? = null

    /**
     * Failure from the current bind's theme load; when set, the error title is visible.
     */
    private var error: Throwable? = null

    /**
     * Host job used as parent for each per-bind scope, so those scopes end when the host is
     * cancelled.
     */
    private val coroutineScope: Job = state.host.coroutineContext.job

    private val context = view.context
    @JvmField internal val backgroundView: ImageView = ViewCompat.requireViewById(view, R.id.theme_background)
    private val errorTitleView: TextView = ViewCompat.requireViewById(view, R.id.error_title_text_view)
    private val scrollView: ThemePreviewScrollbarView = ViewCompat.requireViewById(view, R.id.scroll_view)
    private val previewList: ViewGroup = ViewCompat.requireViewById(view, R.id.theme_preview_list)

    private val atAGlanceView: ConstraintLayout = ViewCompat.requireViewById(previewList, R.id.at_a_glance_view)
    internal val clockView: TextView = ViewCompat.requireViewById(atAGlanceView, R.id.clock)
    internal val dateView: TextView = ViewCompat.requireViewById(atAGlanceView, R.id.date)
    private val batteryView: TextView = ViewCompat.requireViewById(atAGlanceView, R.id.battery_text)

    private val loadingAnimator =
        LoadingAnimationController(
            state.host,
            view.findViewById<LottieAnimationView>(R.id.loading_animation_view),
        )

    internal val scrollHelper =
        ScrollHelper(scrollView, state.windowInsets)

    private val proBadgeIcon: ImageView = ViewCompat.requireViewById(view, R.id.pro_badge_icon)
    private val proBadgeBackground: View = ViewCompat.requireViewById(view, R.id.pro_badge_background)

    init {
        val outlineProvider = ShadowOutline(state)
        view.outlineProvider = outlineProvider
        view.clipToOutline = true

        val horizontalMargin =
            context.dimenPixels(R.dimen.tile_horizontalMargin)
        val horizontalMarginEnd =
            context.dimenPixels(R.dimen.tile_horizontalMargin_end_combined)
        val insets = state.windowInsets.current
        // In RTL the logical start edge is the right side, so the insets are swapped to keep
        // margins on start and end.
        val startInset = if (LocaleState.isRtl) insets.right else insets.left
        val endInset = if (LocaleState.isRtl) insets.left else insets.right
        // Start margin takes the larger of the tile margin and the start inset, so with a margin
        // of 16 and an inset of 24 it is 24, while the end margin adds the inset to the combined
        // end margin.
        previewList.applyMargins(
            when {
                horizontalMargin < startInset -> startInset
                else -> horizontalMargin
            },
            horizontalMarginEnd + endInset,
            null,
            null,
        )
        previewList.updatePadding(
            top = insets.top,
        )

        val dateTime = state.clock.time.value
        clockView.text = state.dateFormatter.formatDateTime(dateTime)
        dateView.text = state.dateFormatter.formatDate(dateTime.toLocalDate())
        batteryView.isVisible = true
        batteryView.text = "100%"
    }

    /**
     * One tile is inflated per tile state, in the same order; bind looks up tileStates by each
     * holder's index, so both lists must keep matching length and order.
     */
    internal val tileViews = state.tileStates.map {
        val tileView = inflater.inflate(R.layout.home_tile_default, previewList, false)
        previewList.addView(tileView)
        HeaderIconViewHolder(
            null,
            tileView,
            1,
            false,
            true,
        )
    }

    internal val largeClockTextSize =
        context.dimenPixels(R.dimen.large_clock_text_size)

    /**
     * Converts the wallpaper to a bitmap off the main thread, then samples its corner colour to
     * build the badge scrim and the tinted badge icon on the calling dispatcher.
     */
    private suspend fun setBackgroundImage(wallpaperDrawable: Drawable) {
        val wallpaperBitmap =
            withContext(Dispatchers.Default) {
                wallpaperDrawable.toBitmap()
            }
        val wallpaperWidth = wallpaperBitmap.width
        // The sampled area is a square a quarter of the width wide: for a width of 1080 it spans x
        // 810 to 1080 and y 0 to 270.
        val cornerSize = 0.25 * wallpaperWidth

        // Sample the top right corner of the wallpaper, where the pro badge is drawn.
        val cornerColor = ColorMath.averageColor(
            wallpaperBitmap,
            Rect((wallpaperWidth - cornerSize).roundToInt(), 0, wallpaperWidth, cornerSize.roundToInt()),
        )

        val fixedColor = context.color(R.attr.onWallpaperColor)

        val alpha = (255 * 0.8f).toInt().coerceIn(0, 255)
        val backgroundColor = alpha shl 24 or (fixedColor and 0xFFFFFF)

        val isDark = context.isDark
        val scrimColor = ColorMath.ensureContrast(
            ColorShade.of(cornerColor).darken(0.1).toArgb(),
            backgroundColor,
            if (isDark) 2 else 1,
            false,
            5.0,
        )

        // Scrims are cached by a hash of their color, step count, angle and start offset.
        val cacheKey = HashCodes.mix(-45.0f, (scrimColor * 31 + 8) * 31, 31) + 0.25f.toBits()
        var scrim: Drawable? = GradientScrims.cache.get(cacheKey)
        if (scrim == null) {
            // This is always 8, giving 9 stops: a transparent stop at 0 followed by 8 eased stops.
            val steps = maxOf(8, 2)
            val paintDrawable = PaintDrawable()
            scrim = paintDrawable
            paintDrawable.shape = RectShape()
            val red = Color.red(scrimColor)
            val green = Color.green(scrimColor)
            val blue = Color.blue(scrimColor)
            val scrimAlpha = Color.alpha(scrimColor)
            val stopCount = steps + 1
            val colors = IntArray(stopCount)
            val positions = FloatArray(stopCount)
            colors[0] = Color.argb(0, red, green, blue)
            positions[0] = 0f
            // Cubic alpha ramp from transparent to the scrim color, starting a quarter of the way in.
            var step = 0
            while (step < steps) {
                // The fraction runs from step/7, so step 0 gives alpha 0 at position 0.25 and step
                // 7 gives full alpha at 1.0; step 3 gives 0.4286, cubed to about 0.079, at
                // position about 0.571.
                val fraction = step.toFloat() / (steps - 1)
                val eased = maxOf(0f, minOf(1f, fraction.toDouble().pow(3.0).toFloat()))
                // Incrementing before the writes leaves index 0 as the transparent stop and fills
                // indices 1 to 8.
                step++
                colors[step] = Color.argb((scrimAlpha * eased).toInt(), red, green, blue)
                positions[step] = 0.75f * fraction + 0.25f
            }
            // A -45 degree angle gives cos ≈ 0.707 and sin ≈ -0.707 as the gradient direction
            // passed to the shader factory.
            val angle = Math.toRadians(-45.0)
            val cos = Math.cos(angle).toFloat()
            val sin = Math.sin(angle).toFloat()
            paintDrawable.shaderFactory = ScrimShaderFactory(cos, sin, colors, positions)
            GradientScrims.cache.put(cacheKey, paintDrawable)
        }
        proBadgeBackground.background = scrim

        val badgeIcon = context.getDrawable(R.drawable.ic_ip_act_niagara_pro).tint(backgroundColor)
        proBadgeIcon.setImageDrawable(BadgeDrawable.pro(badgeIcon, context))
    }

    override fun bind(value: Any?) {
        if (value == currentItem) {
            return
        }
        currentItem = value
        // Cancelling first keeps a stale wallpaper collection or theme load from writing into
        // views that now show the new item.
        pendingJob?.cancel()
        error = null
        errorTitleView.isVisible = false
        val job = CoroutineScope(SupervisorJob(coroutineScope) + Dispatchers.Main)

        value as ThemeItem
        // On every wallpaper emission this sets the background and recomputes the badge, so the
        // scrim follows wallpaper changes.
        state.wallpaper
            .onEach { wallpaper ->
                backgroundView.setImageDrawable(wallpaper)
                setBackgroundImage(wallpaper)
            }
            .launchIn(job)
        job.launch {
            try {
                state.themeLoader.load(value)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                error = e
                errorTitleView.isVisible = true
            }
        }

        val themeSettings = value.settings
        // KEEP_CURRENT follows the user's current desktop-label preference, while the other two
        // modes force labels shown or hidden.
        val hideLabelsOverride = when (themeSettings.hideFavoritesLabels) {
            FavoritesLabelsMode.KEEP_CURRENT -> {
                state.prefs.getBoolean("dralalio.launcher.key.HIDE_DESKTOP_LABELS", false)
            }
            FavoritesLabelsMode.STOCK -> false
            FavoritesLabelsMode.HIDE_LABELS -> true
        }

        tileViews.forEachIndexed { index, tileViewHolder ->
            val tile = state.tileStates[index]
            val tileTheme = tile.item
            tile.bindView(tileViewHolder)

            // The theme size is a percentage of the base icon size, so a size of 120 with a base
            // of 48 gives 57.6, truncated to 57 pixels.
            val newSize = (themeSettings.size / 100f * state.iconSizes.baseSize).toInt()
            tileViewHolder.itemView.updateLayoutParams {
                height = newSize
                width = newSize
            }

            tileViewHolder.setImage(null, imageLoad {
                state.iconLoader.loadIcon(context, value, tileTheme)
            })

            tileViewHolder.headerTextView.text =
                (if (hideLabelsOverride) null else tileTheme.label) ?: ""
        }

        val lastState = state.scrollbar
        scrollHelper.appearance = lastState.appearance
        // Clearing the stored child heights and total height makes the scrollbar measure again for
        // the new content before it is updated and redrawn.
        scrollHelper.measurements.childHeights.clear()
        scrollHelper.measurements.totalHeight = 0f
        scrollHelper.update()
        scrollHelper.visible = !lastState.hidden
        scrollHelper.view.invalidate()

        // The scope is stored last so that the next bind or unbind can cancel it.
        pendingJob = job
    }

    override fun unbind() {
        pendingJob?.cancel()
        pendingJob = null

        currentItem = null

        // The error title is hidden only when a failure made it visible.
        if (error != null) {
            errorTitleView.isVisible = false
            error = null
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
