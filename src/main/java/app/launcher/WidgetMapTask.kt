package app.launcher

/**
 * WidgetHostManager.mapWidgets's model task: for each widget, in the items' order, its stored row
 * (toWidgetEntity) is handed with the widget to the transform, which may change it (the popup's
 * resize slider sets its size, ActionDispatcher7 kind 2), and the row is written back through the
 * model writer, which replaces the widget in the model and tells the model's listeners. The
 * transform results come back in the same order.
 */
class WidgetMapTask<R>(
    private val items: List<UserAppItem>,
    private val transform: (UserAppItem, WidgetEntity) -> R?,
) : (Any?) -> List<R?> {
    override fun invoke(writer: Any?): List<R?> = items.map { item ->
        val entity = item.toWidgetEntity()
        val result = transform(item, entity)
        (writer as ModelWriter).insertEntry(entity)
        result
    }
}
