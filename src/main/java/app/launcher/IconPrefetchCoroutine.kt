package app.launcher

suspend fun releaseAndRefresh(
  buildInfoProvider: WidgetHostManager,
  cell: UserAppItem,
) {
  buildInfoProvider.releaseWidget(cell.itemType)
  buildInfoProvider.dispatcher.startTask(19, CellTask(cell, 0))
}

suspend fun resetFlags(
  buildInfoProvider: WidgetHostManager,
  cell: UserAppItem,
) {
  // Clear the lowest six flag bits
  val excludeFlags = cell.flags and 0x3f.inv()
  updateItem(buildInfoProvider, cell, flags = excludeFlags)
}

/** Writes [cell] back with [flags] in place of its own (every other column unchanged), as a model task. */
suspend fun updateItem(
  buildInfoProvider: WidgetHostManager,
  cell: UserAppItem,
  flags: Int,
) {
  buildInfoProvider.dispatcher.startTask(19, CellTask(cell, flags))
}

/**
 * The model task of the two steps above: stores [cell]'s row again, by its id (the Widget insert
 * replaces the row), with [flags]; releaseAndRefresh passes 0, so a released widget's cell keeps
 * no flag; [widgetId], when given, replaces the row's widget id (WidgetBindTask). Gives the rebuilt item.
 */
class CellTask(
  private val cell: UserAppItem,
  private val flags: Int,
  private val widgetId: Int? = null,
) : (Any?) -> UserAppItem {
  override fun invoke(writer: Any?): UserAppItem {
    val entity = cell.toWidgetEntity()
    val updated = WidgetEntity(entity.id, entity.packageName, entity.className, entity.userId, entity.timeStamp,
      widgetId ?: entity.widgetId, entity.label, entity.normalizedLabelInfo, entity.sectionLabel, entity.width, entity.height, flags)
    return (writer as ModelWriter).insertEntry(updated)
  }
}
