package app.launcher

/**
 * Load state rendered by [StatusWorker] (kinds past 3): the loading indicator, the loaded content,
 * the no-network and outdated messages, or a failure with its error.
 */
sealed class LoadError

object Loading : LoadError()

object Loaded : LoadError()

object NoNetwork : LoadError()

object Outdated : LoadError()

/** The load failed with [error], which is shown and logged. */
class Failed(@JvmField val error: Throwable) : LoadError()
