package app.launcher

import coil3.Image

/** Told the image an icon load produced, whether or not it was shown. */
fun interface IconCallback {
    fun onLoaded(image: Image)
}
