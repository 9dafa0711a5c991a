package app.launcher

/**
 * The model task of DialogHelpers.submitUpdate (LauncherModel.startTask hands it the ModelWriter):
 * stores [target]'s widget row again (the Widget insert replaces the row, by its id) with each
 * given number in place of the item's own: [widgetId], [width], [height] and [flags]; a null
 * keeps the stored value. Gives the rebuilt item, as CellTask does.
 */
class WidgetUpdateTask(
    private val target: UserAppItem,
    private val widgetId: Int?,
    private val width: Int?,
    private val height: Int?,
    private val flags: Int?,
) : (Any?) -> UserAppItem {
    override fun invoke(writer: Any?): UserAppItem {
        val entity = target.toWidgetEntity()
        val updated = WidgetEntity(entity.id, entity.packageName, entity.className, entity.userId, entity.timeStamp,
            widgetId ?: entity.widgetId, entity.label, entity.normalizedLabelInfo, entity.sectionLabel,
            width ?: entity.width, height ?: entity.height, flags ?: entity.flags)
        return (writer as ModelWriter).insertEntry(updated)
    }
}
