package app.launcher

import android.content.Context
import android.os.Bundle
import dralalio.launcher.shortcut.AddItemActivity
import dralalio.launcher.widget.UserCanceledWidgetCreationException
import dralalio.launcher.widget.WidgetCreationException
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.sync.Mutex

/**
 * Creates widgets for home screen items and places them into widget stacks.
 */
class ItemAdapter(
    @JvmField val context: Context,
    private val widgetHost: FeedRepository,
    private val preferences: CalendarSource,
    private val progressListener: ProUpgradeController,
    @JvmField val launcherModel: WidgetHostManager,
    private val dispatcher: StateStore,
    @JvmField val guard: CalendarEventSource,
    private val stateHolder: kotlin.Lazy<*>,
    private val errorHandler: ErrorHandler,
    private val deps: AppInfoComponents,
    @JvmField val requestRunner: ComponentBundle,
) : WidgetPlacer {
    /**
     * Guard to prevent concurrent starts of widget creation.
     */
    private val creationGate: Mutex = Mutex()

    suspend fun waitForLauncher(itemId: ItemId): Boolean {
        val result = dispatcher.awaitDialog(WidgetDeleteDialogBuilder(itemId, 1)).result
        // Only a POSITIVE result counts; any other result, including a dismissal, gives false.
        return result === DialogResult.POSITIVE
    }

    /**
     * Creates and configures a widget.
     */
    @Throws(WidgetCreationException::class)
    suspend fun createWidget(
        source: WidgetSource,
        currentState: CheckedPartition,
        options: Bundle?,
        allowConfigure: Boolean,
        host: ActivityRef?,
    ): ItemId {
        // A second request while one is running fails at once as a user cancellation instead of
        // waiting, so callers treat it like a dismissed dialog.
        if (!creationGate.tryLock()) {
            AppLog.lock.w("Ignoring widget creation request because another one is already in progress")
            throw UserCanceledWidgetCreationException(0)
        }

        try {
            return placeWidgetInStack(source, currentState, options, allowConfigure, host)
        } finally {
            // Released in finally so that any exception or cancellation during placement frees the
            // gate for the next request.
            creationGate.unlock(null)
        }
    }

    /**
     * Creates the widget and adds it to the stack of [currentState], removing the widgets it
     * replaces and fitting its height to the stack.
     */
    @Throws(WidgetCreationException::class)
    private suspend fun placeWidgetInStack(
        source: WidgetSource,
        currentState: CheckedPartition,
        options: Bundle?,
        allowConfigure: Boolean,
        host: ActivityRef?,
    ): ItemId {
        val usePreviousBackup = currentState == (widgetHost as FeedManager).partition
        val stacksAvailable = (preferences as ConfigProvider).getConfig().enabled

        // Without stacks only a single widget fits, and a different item is rejected.
        val maxStacks = if (stacksAvailable) 4 else 1
        // Without stacks, only the item that matches the host's usage state may receive a widget;
        // any other item cancels before a widget is created.
        if (!usePreviousBackup && !stacksAvailable) {
            progressListener.openProPurchase()
            throw UserCanceledWidgetCreationException(0)
        }

        // Decides how the new widget relates to the widgets already in the stack.
        @Suppress("UNCHECKED_CAST")
        val stack = currentState.items as MutableList<ItemId>
        // Returning DoNotAddToStack here aborts before anything is created or removed, so the
        // stack is left unchanged.
        val selectBackupResult = collectWidgetIds(stack, stacksAvailable)
        if (selectBackupResult == DoNotAddToStack) {
            throw UserCanceledWidgetCreationException(0)
        }
        // The widget is created before the removals and the capacity check, so a failure below
        // leaves this widget id allocated but not added to the stack.
        val widgetId = launcherModel.createWidget(
            source, !usePreviousBackup, options, allowConfigure, host
        )!!

        // Drop the widgets that the new one replaces.
        if (selectBackupResult == ReplaceStack) {
            currentState.clear()
        } else if (selectBackupResult is ReplaceWidgetId) {
            currentState.remove(selectBackupResult.oldWidgetId)
        }
        // The set holds a new list after each change: the widgets left after the removals.
        @Suppress("UNCHECKED_CAST")
        val widgets = currentState.items as List<ItemId>

        // Fail if the stack has no room left for the new widget.
        val maxFile = widgets.size
        // This check runs after any removal, so a full stack where the user picked a widget to
        // replace passes; with no stacks the limit is 1, so any existing widget must first be
        // cleared by a replace.
        if (maxFile >= maxStacks) {
            throw WidgetCreationException("Widget stack at $maxFile/$maxStacks", null, 2)
        }
        val stackViews = widgets.map { item ->
            val view = launcherModel.getWidgetHost()?.let { it.hostViews.get(item.itemType) as HomeWidgetHostView? }
            // Placeholder views are passed as null so the size check ignores them.
            if (view is DeferredWidgetView) null else view
        }

        val checkSizeResult = PaddingResultFactory.computeSize(launcherModel, widgets, stackViews)
        val newWidgetSize = launcherModel.getWidgetSize(widgetId)!!
        // A null result means the stack height is unknown; the widget keeps its own size.
        if (checkSizeResult == null) {
            // Couldn't check size, just add the widget and be done with it.
            currentState.add(widgetId)
            return widgetId
        }

        val oldWidgetSize = checkSizeResult.height
        val heightDiff = newWidgetSize.range
        val minResizeHeight = heightDiff.first
        val maxResizeHeight = heightDiff.last

        // With a stack height of 300 and a new widget allowing 200 to 400, the result is 300; with
        // 200 to 250 it is 250. If the minimum is at or above the stack height, the minimum is
        // used instead.
        val finalHeight = if (minResizeHeight < oldWidgetSize) {
            // The new widget can take the stack height, but not more than its maximum height.
            if (maxResizeHeight > oldWidgetSize) {
                oldWidgetSize
            } else {
                maxResizeHeight
            }
        } else {
            // The new widget needs more room than the stack has, so the stacked widgets are
            // resized first.
            launcherModel.mapWidgets(widgets) { widget, viewRef ->
                // Each stored height (dp) grows to the new widget's minimum, within the widget's own range.
                viewRef.width = CoordinateConverter.toPlacement(CoordinateConverter.clamp(newWidgetSize.range.first, launcherModel.getWidgetSize(widget)!!.range) / context.resources.displayMetrics.density)
                Unit
            }

            // Use the minimum height of the new widget.
            newWidgetSize.range.first
        }

        val resizedWidgetId = launcherModel.resizeWidget(widgetId, newHeight = finalHeight)
        currentState.add(resizedWidgetId)
        return resizedWidgetId
    }

    /**
     * Decides, asking the user where needed, how a new widget is added to the stack [items].
     */
    private suspend fun collectWidgetIds(
        items: MutableList<ItemId>,
        allowStacking: Boolean
    ): CollectWidgetIdsResult {
        if (items.isEmpty()) {
            return CreateStack
        }
        // Four matches the stack limit used when stacks are enabled, so a full stack always goes
        // through the replace choice.
        if (items.size >= 4) {
            // A full stack: the user picks the widget to replace.
            val widgetIds = dispatcher.delayThenGet(VotingDialogAction(3, items)).selections
            // An empty selection means the user picked nothing, which cancels the addition.
            val widgetId = ListUtils.firstOrNull(widgetIds)
            return if (widgetId == null) {
                DoNotAddToStack
            } else {
                ReplaceWidgetId(oldWidgetId = widgetId as ItemId)
            }
        }
        // Ask the user whether to stack the widget or replace the existing ones.
        if (!allowStacking || items.size == 1) {
            // NEUTRAL is the fallback if the dialog never reports, and maps to DoNotAddToStack.
            var result = DialogResult.NEUTRAL
            val choice = ConfigHolder()
            dispatcher.delayThenGet(DialogActionFunction(3, this@ItemAdapter, choice, allowStacking))
            (choice.value as DialogResult?)?.let { result = it }
            // The mapping depends on the declaration order of DialogResult; reordering its entries
            // changes the outcome.
            return when (result.ordinal) {
                0 -> CreateStack
                1 -> ReplaceStack
                2 -> DoNotAddToStack
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // Stacks of two or three with stacking allowed get the widget added without asking.
        return CreateStack
    }

    /**
     * Opens the widget preview for [item]; returns false if the launcher is in safe mode.
     */
    fun enqueueAddWidget(item: CheckedPartition, redirectToStack: Boolean): Boolean {
        // The cast fails with ClassCastException if the holder is in any other state, before the
        // safe mode check.
        val state = stateHolder.value as ResultHolder3
        if (launcherModel.context.getPackageManager().isSafeMode) {
            errorHandler(null, RuntimeException("Cannot add widget because launcher is in safe mode"))
            return false
        }
        return state.navigateTo(WidgetPreviewItem(
            scope = item,
            host = state.currentScreen,
            resetPageOnAttach = redirectToStack,
            options = this,
            navigator = deps.identifier, settingsLauncher = deps.version,
            owner = deps.displayVersion, repository = deps.organization, widgetHostManager = deps.installationUuid,
            tracker = deps.developmentPlatform, analytics = deps.developmentPlatformVersion,
        ))
    }

    /**
     * Stores [newHeight] (px) as [widget]'s height in dp, as the popup's resize slider stores a
     * widget's size, and gives the widget back.
     */
    private suspend fun WidgetHostManager.resizeWidget(widget: ItemId, newHeight: Int): ItemId {
        mapWidgets(listOf(widget)) { _, entity ->
            entity.width = CoordinateConverter.toPlacement(newHeight / context.resources.displayMetrics.density)
            Unit
        }
        return widget
    }

    companion object
}
