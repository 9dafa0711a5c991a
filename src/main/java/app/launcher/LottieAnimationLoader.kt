/*
 * Starts a Lottie animation in a bottom sheet's view. load can wait for the sheet to be shown,
 * then finds the animation view and can turn on caching. It then applies the caller's
 * configurator, and only after that sets the resource and plays it.
 */
package app.launcher

import android.view.View
import dralalio.launcher.R
import com.airbnb.lottie.LottieAnimationView

public class LottieAnimationLoader : Any {
    internal val animate: Boolean

    internal val sheet: SimpleBottomSheet

    internal val view: View

    internal val cacheEnabled: Boolean

    internal val viewConfigurator: (LottieAnimationView) -> Unit

    internal val animationRes: Int

    public constructor(animate: Boolean, sheet: SimpleBottomSheet, view: View, cacheEnabled: Boolean, viewConfigurator: (LottieAnimationView) -> Unit, animationRes: Int) {
        this.animate = animate
        this.sheet = sheet
        this.view = view
        this.cacheEnabled = cacheEnabled
        this.viewConfigurator = viewConfigurator
        this.animationRes = animationRes
    }

    public suspend fun load() {
        if (this.animate) {
            this.sheet.awaitShown()
        }
        val lottieview = this.view.findViewById<LottieAnimationView>(R.id.animation_view)
        if (this.cacheEnabled) {
            FragmentHost.enableCache(lottieview)
        }
        val viewconfigurator = this.viewConfigurator
        // This runs before setAnimation, so its settings are already applied when the animation is
        // loaded and played.
        viewconfigurator(lottieview)
        lottieview.setAnimation(this.animationRes)
        lottieview.playAnimation()
    }
}
