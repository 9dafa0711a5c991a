package app.launcher

/**
 * The content pages of an ApiClient2 page (StatusWorker reads it as its scopeCloser): once loaded,
 * [reset] then [setPage] (1, animated) shows the content; [clear] empties it after a retry.
 */
interface StatusPager {
    fun reset()

    fun setPage(page: Int, animate: Boolean)

    fun clear()
}
