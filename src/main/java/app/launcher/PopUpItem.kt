package app.launcher

import android.content.Context
import android.os.Handler
import android.os.Looper

/**
 * ProUpgradeController's pop-ups: action sheets (ActionDialog) shown on the StateStore, written as
 * blocks that get the sheet and its themed context. A PopUpItem is one of their buttons (its label).
 */
class PopUpItem(@JvmField val text: CharSequence)

/** delayThenGet for a (sheet, context) block: the sheet's answer (NEUTRAL when closed without one). */
suspend fun StateStore.delayThenGet(block: (ActionDialog, Context) -> Any?): DialogResult =
    delayThenGet { sheet: ActionDialog -> block(sheet, sheet.context) }.result

/** delayThenGet for a (sheet, context) block, answering the result and the checked items. */
suspend fun StateStore.awaitSelection(block: (ActionDialog, Context) -> Any?): AppUsageResult =
    delayThenGet { sheet: ActionDialog -> block(sheet, sheet.context) }

/** publishValue for a (sheet, context) block: shown without waiting for it. */
fun StateStore.publishValue(block: (ActionDialog, Context) -> Any?) =
    publishValue { sheet: ActionDialog -> block(sheet, sheet.context) }

/**
 * The heading of the pro on-boarding sheet (openProPurchase): the pro benefits title, as the other
 * pro benefits sheet (DialogLambda 25) is headed.
 */
fun Context.buildProOnBoarding(): CharSequence = getText(dralalio.launcher.R.string.pop_up_pro_benefit_title)

/** A sheet item's icon from a drawable resource, as the menu tiles take it. */
fun Context.loadDrawable(resId: Int): DialogAction = DrawableLoader(resId, -1, null)

/** loadDrawable on a sheet: the sheet's own item icon. */
fun ActionDialog.loadDrawable(resId: Int): DialogAction = icon(resId)

/** A plain text row (DialogHelpers.addMessageItem, not centred). */
fun ActionDialog.addMessageItem(message: CharSequence?) =
    DialogHelpers.addMessageItem(this, message, false, 14)

/** An action tile without a click handler (DialogHelpers.addPositiveAction). */
fun ActionDialog.addPositiveAction(id: Any?, title: CharSequence?, description: CharSequence?, icon: DialogAction?) =
    DialogHelpers.addPositiveAction(this, id, title, description, icon, null, false, 976)

/**
 * A pop-up on this sheet: the question [dialog] as its title (or [title]), an [icon] tile holding
 * [text], a positive and a negative button; [dismissText] makes the sheet cancelable (closing it
 * answers NEUTRAL), and [autoDismiss] closes it after that many milliseconds.
 */
fun ActionDialog.showDialog(
    dialog: CharSequence? = null,
    positive: PopUpItem? = null,
    negative: PopUpItem? = null,
    dismissText: CharSequence? = null,
    icon: DialogAction? = null,
    title: CharSequence? = null,
    text: CharSequence? = null,
    autoDismiss: Int = 0,
) {
    (dialog ?: title)?.let { setTitle(it, null) }
    if (icon != null || text != null) {
        DialogHelpers.addActionTile(this, Unit, if (dialog != null) title else null, text, icon, null, false, 0xA0)
    }
    positive?.let { addPositiveButton(it.text, null, null) }
    negative?.let { addNegativeButton(it.text, null) }
    if (dismissText != null) {
        cancelable = true
    }
    if (autoDismiss > 0) {
        val entry = host
        // Closes the sheet as a back press would, unless it is already closing.
        Handler(Looper.getMainLooper()).postDelayed({
            (entry as? LocationTarget)?.sheet?.let { if (!it.dismissing) it.dismiss() }
        }, autoDismiss.toLong())
    }
}

/**
 * A choice among [options] on this sheet: each one a radio tile (its id the option, title
 * [optionText], summary [optionDesc]); the checked option comes back in the answer's selections.
 */
fun ActionDialog.showOptionDialog(
    dialog: CharSequence? = null,
    options: Set<*> = emptySet<Any?>(),
    optionText: (Any?) -> CharSequence? = { null },
    optionDesc: (Any?) -> CharSequence? = { null },
    negative: PopUpItem? = null,
    dismissText: CharSequence? = null,
    actionLabel: CharSequence? = null,
) {
    dialog?.let { setTitle(it, null) }
    for (option in options) {
        DialogHelpers.addTile(this, 2, option, optionText(option), optionDesc(option), null, null, null, null,
            false, true, false, null, null, 0x1EA0)
    }
    actionLabel?.let { addPositiveButton(it, null, null) }
    negative?.let { addNegativeButton(it.text, null) }
    if (dismissText != null) {
        cancelable = true
    }
}
