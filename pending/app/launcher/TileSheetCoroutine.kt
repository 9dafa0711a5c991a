package app.launcher

/**
 * Only forwards the flag to checkAndPrompt on the receiver.
 */
internal suspend fun AudioRouteMonitor.TileSheetCoroutine(enabled : Boolean) {
	checkAndPrompt(enabled)
}
