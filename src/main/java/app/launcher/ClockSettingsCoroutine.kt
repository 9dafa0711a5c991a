/*
 * Suspend helpers that each finish one launcher step: persisting a cached category version before
 * pruning older ones, choosing a clock font and clearing the saved clock style, remapping a
 * popup's widgets, and sliding a purchase banner into view before restoring its title. The font
 * helper holds the font manager busy while it works.
 */
package app.launcher

import android.view.View
import dralalio.launcher.text.FontManager
import dralalio.launcher.text.RemoteFont
import dralalio.launcher.util.SwitchCaseException
import java.nio.ByteBuffer
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

object ClockSettingsCoroutine {
    /**
     * Stores [buffer] as [version] in the cache's local store (LocalStore writes on its IO dispatcher),
     * then hands [version] on to [CategoryDatabaseCache.cleanupOldVersions].
     */
    suspend fun loadCachedVersion(scope: CategoryDatabaseCache, version: Int, buffer: ByteBuffer) {
        val source = scope.source
        source.storeVersion(CategoryVersion(version), buffer)
        scope.cleanupOldVersions(CategoryVersion(version))
    }

    suspend fun applyFont(fontManager: FontManager, variant: Int) {
        val sharedPreferences = fontManager.preferences
        // Busy is cleared only after both preference edits have been applied.
        fontManager.setBusy(busy = true)
        // A font id already stored, even one left by an earlier fallback write, means no new font
        // is chosen.
        val hasFont = sharedPreferences.getString(
            "dralalio.launcher.key.CLOCK_REMOTE_FONT_ID",
            null
        ) != null
        if (!hasFont) {
            // Only variants 1 to 5 are accepted, for example 3 gives "monoton"; any other value
            // throws.
            val newFont = when (val font = variant) {
                1 -> RemoteFont("albert-sans", "light")
                2 -> RemoteFont("pirata-one")
                3-> RemoteFont("monoton")
                4 -> RemoteFont("press-start-2p")
                5 -> RemoteFont("rubik-glitch")
                else -> throw SwitchCaseException(font)
            }
            // If saving throws, the chosen id is still written to the preference key, so the next
            // call sees a font and skips selection.
            try {
                fontManager.saveClockFont(newFont)
            } catch (e: Throwable) {
                // Saving failed: store the font id directly
                with(sharedPreferences.edit()) {
                    putString("dralalio.launcher.key.CLOCK_REMOTE_FONT_ID", newFont.id)
                    apply()
                }
            }
        }
        // The style key is removed whether or not a font was chosen.
        with(sharedPreferences.edit()) {
            remove("dralalio.launcher.key.CLOCK_STYLE")
            apply()
        }
        fontManager.setBusy(busy = false)
    }

    suspend fun refreshPopup(
        popup: NotificationPopup,
        widgets: List<Any>,
        index: Int
    ) {
        // The cast is unchecked, so a wrong element type surfaces only when an element is used.
        popup.notifierHolder.mapWidgets(
            widgets as List<UserAppItem>,
            ActionDispatcher7(index, 2, popup)
        )
    }

    /** Returns when the spring has settled (at once when it is not running). */
    private suspend fun awaitAnimation(spring: androidx.dynamicanimation.animation.SpringAnimation) {
        if (!spring.isRunning) return
        kotlinx.coroutines.suspendCancellableCoroutine<Unit> { continuation ->
            val listener = object : androidx.dynamicanimation.animation.DynamicAnimation.OnAnimationEndListener {
                override fun onAnimationEnd(
                    animation: androidx.dynamicanimation.animation.DynamicAnimation<*>?,
                    canceled: Boolean, value: Float, velocity: Float
                ) {
                    // The listener removes itself so it cannot run again, and isActive stops a
                    // resume after cancellation.
                    spring.removeEndListener(this)
                    if (continuation.isActive) continuation.resume(Unit)
                }
            }
            spring.addEndListener(listener)
            continuation.invokeOnCancellation { spring.removeEndListener(listener) }
        }
    }

    suspend fun animateTitle(holder: PurchaseBannerOverlay) {
        val highlightElevation = holder.slideAnimation
        val highlightContainer = holder.container
        val wrapperInverted = holder.bannerView
        var wrapper = holder.getTitleView()
        wrapper?.elevation = 0.0f
        // Start the banner just below the container and animate it into place
        wrapperInverted.y = highlightContainer.height.toFloat()
        wrapperInverted.visibility = View.VISIBLE
        highlightElevation.animateToFinalPosition((highlightContainer.height - wrapperInverted.height).toFloat())
        awaitAnimation(highlightElevation)
        // The title keeps zero elevation until the spring settles and 400 ms more pass.
        delay(400L)
        wrapper?.let {
            holder.titleView = it
            holder.applyHighlightElevation(it)
        }
    }

}
