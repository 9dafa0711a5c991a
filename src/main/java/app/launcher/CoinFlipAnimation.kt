package app.launcher

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.SharedPreferences
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.PathInterpolator
import app.launcher.DimensionUtils.getDimension
import dralalio.launcher.R
import dralalio.launcher.theming.ColorPalette
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.abs
import kotlin.math.pow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Flips the button like a coin, thrown with the given velocity.
 * Returns true when the coin landed on its edge, false otherwise.
 */
suspend fun flipCoin(
    button: FloatingActionButton,
    fabTheme: StatusValue,
    palette: ColorPalette,
    velocity: Float,
    haptics: AnimationEffect,
    faces: ThemeViewModel,
    preferences: SharedPreferences,
    edgeLandingEnabled: Boolean,
    sounds: SoundPlayer,
): Boolean = coroutineScope {
    // Gravity is scaled to the screen height
    val screenHeight = button.resources.displayMetrics.heightPixels
    // Pixels per second squared. For example, a 2000 px screen gives 2000 × 9.8 / 0.5 = 39200.
    val gravity = screenHeight * 9.8f / 0.5f
    val originalDrawable = button.drawable
    val colors = ThemeFactory.createTheme(fabTheme, palette, button.context)
    val density = button.context.resources.displayMetrics.density
    // The throw speed is normalised to 0..1. A speed of 12000 dp/s or more gives 1.0, and 6000
    // dp/s gives 0.5^0.8 ≈ 0.57.
    val strength = abs(velocity / density / 12000).pow(0.8f).coerceIn(0.0f, 1.0f)

    haptics.effect(2) { HapticPattern.flip(strength) }.perform(button)
    launch(Dispatchers.Default) { sounds.playFlip() }
    val facesJob = launch { faces.animate(button, preferences, colors.color) }

    var landedOnEdge = false
    // The clamp keeps friction at 0.5 or more even when the duration scale is 0.
    val friction = BadgeAnimator.durationScale.coerceIn(0.5f, 10.0f)
    val fling = CoinFling(velocity, gravity, friction)
    fling.addUpdateListener { rotation ->
        button.rotationX = rotation % 360f
        // Set only when an update reports a rotation exactly 90 past a multiple of 180. Once set,
        // it stays true for the rest of the fling.
        if (edgeLandingEnabled && rotation % 180f == 90f) landedOnEdge = true
    }
    fling.start()

    // Wait until the fling has come to rest
    suspendCoroutine<Unit> { continuation ->
        fling.addEndListener { continuation.resume(Unit) }
    }
    // The spinning face is dropped once the coin is at rest, before the settle and icon restore.
    facesJob.cancel()

    if (landedOnEdge) {
        require(edgeLandingEnabled)
        button.rotationX = 90.0f
        button.alpha = 0.0f
        button.setImageDrawable(originalDrawable)
        // The button stays hidden and returns after 5 s. The function returns without waiting for
        // that animation.
        button.animate().rotationX(0.0f).alpha(1.0f).setStartDelay(5000L)
            .setInterpolator(EmphasizedInterpolator).setDuration(300L)
            .withStartAction { button.show() }
        return@coroutineScope true
    }

    if (DeviceFeatures.rippleSupported) {
        val rippleSize = getDimension(button.context, R.dimen.coin_flip_ripple_max_size)
        launch(Dispatchers.Main) { CoinRipple.play(button, rippleSize, 1750L) }
    }
    launch(Dispatchers.Default) { sounds.playLanding() }
    haptics.effect(2) { HapticPattern.landing(strength) }.perform(button)

    val settle = ObjectAnimator.ofFloat(button, View.ROTATION_X, 0.0f)
    settle.interpolator = DecelerateInterpolator()
    settle.duration = 50L
    settle.start()
    settle.awaitEnd()

    delay(800L)

    // Turn the button away, restore its icon, then turn it back
    suspendCancellableCoroutine<Unit> { continuation ->
        val flipOut = ObjectAnimator.ofFloat(button, View.ROTATION_X, 0.0f, 90.0f)
        flipOut.interpolator = LinearInterpolator()
        flipOut.duration = 80L
        flipOut.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The icon is swapped while the button is edge-on at 90°, so the change is never
                // seen face-on.
                button.setImageDrawable(originalDrawable)
                continuation.resume(Unit)
            }
        })
        flipOut.start()
        // Cancelling the coroutine also stops the animator, so it does not keep rotating the
        // button.
        continuation.invokeOnCancellation { flipOut.cancel() }
    }

    haptics.effect(2) { HapticPattern.tick() }.perform(button)

    suspendCancellableCoroutine<Unit> { continuation ->
        val flipIn = ObjectAnimator.ofFloat(button, View.ROTATION_X, -90.0f, 0.0f)
        flipIn.interpolator = LinearInterpolator()
        flipIn.duration = 80L
        flipIn.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                continuation.resume(Unit)
            }
        })
        flipIn.start()
        continuation.invokeOnCancellation { flipIn.cancel() }
    }
    false
}

// Material's emphasized curve, for the button's return after an edge landing.
private val EmphasizedInterpolator = PathInterpolator(0.2f, 0f, 0f, 1f)

// The coin's ripple is drawn with a runtime shader, which Android 13 brings.
private val DeviceFeatures.rippleSupported: Boolean
    get() = BuildVersions.atLeastTiramisu

/** The haptic feedback manager (Registry) builds the effect [pattern] composes, played in [mode]. */
private fun AnimationEffect.effect(mode: Int, pattern: () -> HapticPattern): ViewUpdater =
    (this as Registry).createHapticEffect(mode, pattern())

private fun ViewUpdater.perform(view: View) = onClick(view)

// The coin's face while it spins: one face, a copy of the FAB's own icon (the view model's tinted
// drawable) in the flip's colour; it stays until the flip cancels the job, then the original icon
// is restored. No face cycling and no preference is read: no list of coin faces is in the
// code.
@Suppress("UNUSED_PARAMETER")
private suspend fun ThemeViewModel.animate(button: FloatingActionButton, preferences: SharedPreferences, color: Int) {
    drawable?.let {
        // A new drawable from the icon's constant state (mutated by TintedDrawable), so the tint
        // does not reach the view model's shared drawable.
        val face = TintedDrawable(it.wrapped.constantState?.newDrawable() ?: it.wrapped)
        face.setTint(color)
        button.setImageDrawable(face)
    }
    kotlinx.coroutines.awaitCancellation()
}

// The throw and landing sounds of the player, at full volume, once.
private fun SoundPlayer.playFlip() {
    soundPool.play(startSoundId, 1.0f, 1.0f, 1, 0, 1.0f)
}

private fun SoundPlayer.playLanding() {
    soundPool.play(endSoundId, 1.0f, 1.0f, 1, 0, 1.0f)
}

/** The landing ripple: the shader ripple the search button's apply uses (rippleReveal, style 2). */
private object CoinRipple {
    suspend fun play(view: View, radius: Float, duration: Long) = rippleReveal(view, radius, duration, 2)
}
