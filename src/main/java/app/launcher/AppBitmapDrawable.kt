package app.launcher

/** A bitmap shown as a drawable (Android's BitmapDrawable), as IconFactory badges it. */
typealias AppBitmapDrawable = android.graphics.drawable.BitmapDrawable
