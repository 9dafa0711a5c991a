package app.launcher

/**
 * Marker supertype of IconFactory (the icon helper IconProvider hands out); it declares nothing
 * and nothing reads IconFactory through it.
 */
interface CoroutineSingletonsHolder
