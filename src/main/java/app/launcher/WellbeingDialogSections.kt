package app.launcher

/**
 * The sheet WellbeingTipsController's join-prompt sections add their rows to: DialogLambda case 1
 * (the DWI join dialog) hands its ActionDialog to addGoalsSection / addDataPrinciplesSection.
 */
typealias PinterestDialog = ActionDialog

/** A text row after the items added so far (DialogHelpers.addTextItem). */
fun ActionDialog.addTextItem(text: CharSequence?) = DialogHelpers.addTextItem(this, text)

/** The description, then the launch icon and the link text; without linkText the default "learn more". */
fun ActionDialog.buildLearnMoreText(description: CharSequence?, linkText: CharSequence? = null): CharSequence =
        DialogHelpers.buildLearnMoreText(this, description, linkText, if (linkText == null) 2 else 0)

/**
 * The info-link clicks of the join prompt's sections: ServiceFactory5 kind 0 opens the
 * initiative's data article (transparency row), kind 1 the results article (share-results row).
 */
typealias InfoLinkClickListener = ServiceFactory5

/**
 * One row of the sheet's action tiles, added as ReloadTask's migration sheet adds its rows
 * (DialogHelpers.addPositiveAction): a row without a listener drops the click (mask 0x20), and
 * verticalSpacing is the tile's boolean argument, which that sheet passes false on its row without
 * a listener and leaves at its default on the others.
 */
fun ActionDialog.addActionItem(
        selectable: Any,
        title: CharSequence?,
        description: CharSequence?,
        icon: DialogAction?,
        listener: InfoLinkClickListener? = null,
        verticalSpacing: Boolean = true,
) = DialogHelpers.addPositiveAction(this, selectable, title, description, icon, listener, verticalSpacing,
        if (listener == null) 880 else 848)
