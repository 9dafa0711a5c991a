package app.launcher

/** How ItemAdapter adds a new widget to a stack: a new stack entry, a replacement, or not at all. */
sealed class CollectWidgetIdsResult

/** Adds the widget to the stack beside the widgets already there. */
object CreateStack : CollectWidgetIdsResult()

/** Clears the stack, so the new widget replaces every widget in it. */
object ReplaceStack : CollectWidgetIdsResult()

/** Adds nothing: the user dismissed the choice. */
object DoNotAddToStack : CollectWidgetIdsResult()

/** Removes [oldWidgetId] from the stack and adds the new widget in its place. */
class ReplaceWidgetId(@JvmField val oldWidgetId: ItemId) : CollectWidgetIdsResult()
