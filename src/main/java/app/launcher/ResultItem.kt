package app.launcher

/**
 * One entry LauncherCoroutine kind 0 appends to its result list for each step that answers true:
 * the entry's [kind] and its [value].
 */
class ResultItem(@JvmField val kind: Int, @JvmField val value: Any?)
