package app.launcher

/**
 * What an icon-cache refresh did: how many icons the updater has changed so far, and the icon
 * corrections it restored in this run (empty when nothing was restored).
 */
data class UpdateResult(
    val updatedCount: Int,
    val restored: Map<*, *>,
)
