package app.launcher

/** A target lightness and chroma (Oklch l and c) for one colour slot of an icon palette. */
data class LightChroma(val l: Double, val c: Double)
