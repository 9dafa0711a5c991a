package app.launcher

/** Where the introduction video's player is: loading, ready, playing, paused, ended or failed. */
sealed interface IntroVideoState

object VideoLoading : IntroVideoState

object VideoReady : IntroVideoState

object VideoPlaying : IntroVideoState

object VideoPaused : IntroVideoState

object VideoEnded : IntroVideoState

/** The player failed with [error]. */
class VideoFailed(val error: Throwable) : IntroVideoState
