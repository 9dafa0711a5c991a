package app.launcher

suspend fun releaseAndRefresh(
  buildInfoProvider: WidgetHostManager,
  cell: UserAppItem,
) {
  buildInfoProvider.releaseWidget(cell.itemType)
  (buildInfoProvider.userProvider as LauncherModel).startTask(19, CellTask(cell, 0))
}

suspend fun resetFlags(
  buildInfoProvider: WidgetHostManager,
  cell: UserAppItem,
) {
  // Clear the lowest six flag bits
  val excludeFlags = cell.flags and 0x3f.inv()
  updateItem(buildInfoProvider, cell, flags = excludeFlags)
}
