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

/** The row icon for a drawable resource, as the Java sheets build it (ActionDialog.icon). */
fun ActionDialog.resolveIcon(iconRes: Int) = icon(iconRes)

/**
 * The info-link clicks of the join prompt's sections: ServiceFactory5 kind 0 opens the
 * initiative's data article (transparency row), kind 1 the results article (share-results row).
 */
typealias InfoLinkClickListener = ServiceFactory5
