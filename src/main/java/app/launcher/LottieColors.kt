package app.launcher

import android.graphics.ColorFilter
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback

/** Tints the layers the key path names (e.g. "SmallConfetti", "BlueConfetti", "**") with the colour. */
fun LottieAnimationView.addConfettiColor(color: Int, vararg keyPath: String) {
    addValueCallback(
        KeyPath(*keyPath),
        LottieProperty.COLOR_FILTER,
        LottieValueCallback<ColorFilter>(SimpleColorFilter(color))
    )
}
