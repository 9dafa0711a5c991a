package app.launcher

/**
 * One app of the yearly usage page (YearlyUsageCardsProvider): its label over its tracked time in
 * the year, on the icon row with secondary text (view type 2).
 */
class UsageEntryItem(
    @JvmField val info: TopAppInfo,
) : EventHandler(2, IdGenerator.counter.getAndIncrement()) {
    override fun isFullSpan(): Boolean = true

    override fun isSameAs(other: EventHandler?): Boolean =
        other is UsageEntryItem && other.info == info

    override fun bind(holder: ViewHolderBase) {
        val row = holder as LabelHolder
        row.headerView.text = info.itemInfo.label
        LabelHolder.updateText(
            row, 1,
            DurationFormatter().formatDuration(Duration2.of(info.estimatedUsageDuration)).text,
            0,
        )
        row.iconImageView.setImageDrawable(info.itemInfo.getIconDrawable())
    }
}
