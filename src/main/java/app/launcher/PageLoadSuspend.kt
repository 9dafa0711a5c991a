package app.launcher

/**
 * Defers to the icon pack, which schedules the update for this request.
 */
suspend fun pageLoadSuspend(iconPack: IconPackInfo, request: ResultHolder3) {
    iconPack.scheduleUpdate(request)
}

/** The icon pack screen's update for a page's holder: IconPackInfo.onPageChanged (the pack picker). */
suspend fun IconPackInfo.scheduleUpdate(holder: ResultHolder3) = onPageChanged(holder)
