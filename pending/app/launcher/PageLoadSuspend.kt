package app.launcher

/**
 * Defers to the icon pack, which schedules the update for this request.
 */
suspend fun pageLoadSuspend(iconPack: IconPackInfo, request: ResultHolder3) {
    iconPack.scheduleUpdate(request)
}
