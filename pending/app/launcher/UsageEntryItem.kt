package app.launcher

/**
 * One app of the yearly usage page (YearlyUsageCardsProvider): its rank and label over its use in
 * the year (tracked time, launches, notifications opened), on the icon row with secondary text
 * (view type 2).
 */
class UsageEntryItem(
    @JvmField val info: TopAppInfo,
) : EventHandler(2, IdGenerator.counter.getAndIncrement()) {
    override fun isFullSpan(): Boolean = true

    override fun isSameAs(other: EventHandler?): Boolean =
        other is UsageEntryItem && other.info == info

    override fun bind(holder: ViewHolderBase) {
        val row = holder as LabelHolder
        row.headerView.text = "${info.index}. ${info.itemInfo.label}"
        LabelHolder.updateText(
            row, 1,
            "${Duration2.format(info.estimatedUsageDuration)} · ${info.appLaunchCount} × · ${info.notificationOpenCount} 🔔",
            0,
        )
        row.iconImageView.setImageDrawable(info.itemInfo.getIconDrawable())
    }
}
