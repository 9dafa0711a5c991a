package app.launcher

import dralalio.launcher.R

/**
 * The dialog ItemAdapter.waitForLauncher shows for a widget and waits on (kind 1; only a POSITIVE
 * answer counts): the widget's delete confirmation, built as the home's delete confirmation for a
 * shortcut (ShortcutDialogAction 3: the item's label as title, "delete" as the positive button).
 * A widget section asks it before an unchecked widget leaves the selection (LauncherTaskLambda2 5).
 */
class WidgetDeleteDialogBuilder(private val item: ItemId, private val kind: Int) : (DialogBuilder) -> Any? {
    override fun invoke(dialog: DialogBuilder): Any? {
        dialog.setTitle(item.label)
        DialogHelpers.setTitleAndOptions(dialog, Messages.getTextAndLog(dialog.context, R.string.dialog_delete_item, dialog, 6, R.string.button_delete), null, false, false, null, 62)
        dialog.setIcon(null)
        return Unit
    }
}
