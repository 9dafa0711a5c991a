package app.launcher

/**
 * The dialog ItemAdapter.waitForLauncher shows for a widget and waits on (kind 1; only a POSITIVE
 * answer counts). Nothing calls waitForLauncher, so what the dialog says is not known: building it
 * fails loudly instead of answering in the user's place.
 */
class PrefetchTask(private val item: ItemId, private val kind: Int) : (DialogBuilder) -> Any? {
    override fun invoke(dialog: DialogBuilder): Any? =
        throw IllegalStateException("PrefetchTask kind $kind: no dialog content is known (widget ${item.itemType})")
}
