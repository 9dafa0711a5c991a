package app.launcher

import android.view.View

/**
 * The rows of an app's long-press popup list (ShortcutPopupPresenter builds them, NotificationPopup
 * shows them): the widget header in its expanded form (the compact form is SegmentGroup, view type
 * 56), the rows of the apps of the popup's group, and the widget placeholder row. The notification
 * rows are DragItem (65) and the popup's notification previews; CompanionObject.createTile makes
 * the holder of each view type.
 */

/**
 * The popup's widget header when the popup is not compact: the app's widgets shown full size in a
 * widget tile (view type 54, home_tile_widget with the list's PairHolder). Like SegmentGroup it
 * needs at least one widget; [presenter] is the popup whose maxPriority the tile sizes by.
 */
class ExpandedShortcutHeader(
    @JvmField val entry: AppEntry,
    @JvmField val widgets: List<UserAppItem>,
    @JvmField val proUpgrade: ProUpgradeController,
    @JvmField val presenter: ShortcutPopupPresenter,
) : EventHandler(54, IdGenerator.generate(54, entry.componentKey)) {

    init {
        require(widgets.isNotEmpty())
    }

    /** Same header when it shows the same widgets (the entry and popup do not change the content). */
    override fun hasSameContent(other: EventHandler?): Boolean {
        if (!super.hasSameContent(other)) {
            return false
        }
        return widgets == (other as ExpandedShortcutHeader).widgets
    }

    /** The widgets full size, one per row (the home stack's single-column form). */
    override fun bind(holder: ViewHolderBase) {
        require(holder is WidgetTileHolder)
        holder.bindItems(widgets, null, false)
    }

    /** As SegmentGroup: a widget pressed opens the app's options sheet for that widget. */
    override fun handleClick(context: EventContext, holder: ViewHolderBase, view: View): Boolean {
        require(holder is WidgetTileHolder)
        val widget = holder.itemIdAt(view) ?: return false
        Analytics.forwardEvent(context, MediaManager(entry, widget))
        return true
    }

    override fun toString(): String = "ExpandedShortcutHeader(widgets=${widgets.size})"
}

/**
 * One app of the popup's group (popup_tile_default, view type 47): the app's icon and label, bound
 * and launched as every app row is (ItemBinding). [parentItem] is the app the popup was opened
 * for, [itemIndex] the row's position in the group, [systemAppsVisible] whether the app's system
 * actions (app info, uninstall) are offered on the row. (The popup's row, not the database's
 * AppRow.)
 */
open class PopupAppRow(
    type: Int,
    @JvmField val parentItem: AppEntry,
    item: AppEntry,
    @JvmField val itemIndex: Int,
    @JvmField val systemAppsVisible: Boolean,
    @JvmField val rainbowConfig: ProUpgradeController?,
) : ItemBinding(type, item, IdGenerator.generate(1, item.componentKey), item.container) {

    constructor(
        parentItem: AppEntry,
        item: AppEntry,
        itemIndex: Int,
        systemAppsVisible: Boolean,
        rainbowConfig: ProUpgradeController?,
    ) : this(47, parentItem, item, itemIndex, systemAppsVisible, rainbowConfig)

    /** Same row when it is the same app at the same position with the same system actions. */
    override fun hasSameContent(other: EventHandler?): Boolean {
        if (!super.hasSameContent(other)) {
            return false
        }
        val row = other as PopupAppRow
        return itemIndex == row.itemIndex && systemAppsVisible == row.systemAppsVisible
    }
}

/**
 * A popup app row that carries a shortcut command of its app (popup_tile_default, view type 55):
 * [home] marks the row of the app whose notifications are listed, [pureLayout] is the widget panel
 * that hides the popup once the command ran.
 */
class UpdateRunner(
    parentItem: AppEntry,
    item: AppEntry,
    @JvmField val action: Any,
    itemIndex: Int,
    showSystemAction: Boolean,
    @JvmField val home: Boolean,
    @JvmField val pureLayout: WidgetPanelPresenter,
    @JvmField val activity: Any?,
    @JvmField val config: Any?,
) : PopupAppRow(55, parentItem, item, itemIndex, showSystemAction, null) {

    override fun hasSameContent(other: EventHandler?): Boolean =
        super.hasSameContent(other) && home == (other as UpdateRunner).home && action == other.action
}

/**
 * The row that stands for a widget whose view is not there yet (popup_tile_widget_placeholder,
 * view type 57); there is one per list, so its id is its view type. While the popup's list holds
 * one, a change of the group's notifications resubmits the list rather than closing the popup.
 */
class PlaceholderItem : EventHandler(57)
