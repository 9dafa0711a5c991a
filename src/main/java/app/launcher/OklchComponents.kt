package app.launcher

// Short names of an Oklch colour's components, as the Anycons icon styles read them.

val Oklch.l: Double get() = lightness

val Oklch.c: Double get() = chroma

val Oklch.h: Double get() = hue

/** Grey enough that the icon styles keep its own chroma instead of a fixed one. */
val Oklch.isNeutral: Boolean get() = isNearlyGray()
