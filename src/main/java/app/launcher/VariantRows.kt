package app.launcher

/**
 * One row of an Anycons palette sheet (PreviewBinding.showVariantDialog): a selectable tile
 * (DialogHelpers.addSelectableItem, as the dots and customize sheets add theirs) showing the
 * variant's preview [icon]; [onSelect] runs when the row becomes the checked one, as the other
 * sheets' OptionClickHandler acts only on selection.
 */
internal fun ActionDialog.addSelectableItem(
	id: Any?,
	title: CharSequence?,
	icon: DialogAction?,
	onSelect: () -> Unit,
	selected: Boolean,
) {
	val onClick = object : DialogAction {
		override fun invoke(p1: Any?, p2: Any?, checked: Any?): Any? {
			if (checked as Boolean) {
				onSelect()
			}
			return Unit
		}
	}
	DialogHelpers.addSelectableItem(this, id, title, null, icon, onClick, null, selected, false, null, null, 676)
}

/**
 * The palette sheet of a one-palette Anycons style (PreviewBinding.mapResolved, resolveAppIcon),
 * built as the dots and customize sheets build theirs (AnyconsDotsDialogAction,
 * AnyconsOptionsScreen): the customize title, one selectable row per variant of the pack's palette
 * (PaletteMapper for the pack's family), the pick kept in [selected]; with Pro a
 * continue button sets [confirmed] (DispatchFunction 0, the one index no other sheet uses),
 * without it the sheet offers Pro (addBackAction, the Pro purchase button) and cannot confirm.
 */
internal fun PreviewBinding.showPaletteSheet(
	dialog: ActionDialog,
	pack: DotsState,
	selected: ValueHolder6,
	confirmed: BooleanRef,
) {
	dialog.cancelable = false
	dialog.dismissOnClick = false
	val context = dialog.context
	dialog.setTitle(context.getText(dralalio.launcher.R.string.anycons_customize_title), null)
	dialog.fullWidth = true
	dialog.scrollable = true
	DialogHelpers.addTextItem(dialog, context.getText(dralalio.launcher.R.string.anycons_color_palette))
	val menu = IconVariantMenu(dialog, selected)
	// PaletteMapper's family kinds: 0 Marble, 1 Bright, 2 Sticker, any other Watercolor.
	PaletteMapper(this, when (pack) { is MarbleStyle -> 0; is BrightPack -> 1; is AxolotlIcon -> 2; else -> 3 }).invoke(menu)
	if ((dispatcher as ConfigProvider).getConfig().enabled) {
		DialogHelpers.addTitleItem(dialog, context.getText(dralalio.launcher.R.string.button_continue), DispatchFunction(confirmed, null, 0), 2)
	} else {
		dialog.addBackAction(scope)
	}
}
