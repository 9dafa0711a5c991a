package app.launcher;

/**
 * Base of {@link MainThreadHandler}, the app's main-thread executor; it declares nothing itself.
 * The static helpers once called under this name now call their libraries directly (Gson's
 * $Gson$Types, Koin's ComponentCallbacks.getKoin, Guava's CharStreams and Closeables).
 */
public abstract class AnimatorConfig {
}
