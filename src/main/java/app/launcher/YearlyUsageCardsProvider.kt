package app.launcher

import dralalio.launcher.R
// The page's rows and its scrollbar sections (none here), as every DeferredUpdateNode page returns them.
import app.launcher.ScreenContent as PageContent

class YearlyUsageCardsProvider(
    display: Callbacks,
    val providerFactory: ServiceFactory4,
    val usageRepository: Loader
) : DeferredUpdateNode(display, PageType.YEARLY_USAGE_STATS) {

    override fun isUpdatable(): Boolean =
        false

    lateinit var usageSource: PhoneUsageStats

    override fun initScope() {
        super.initScope()
        usageSource = providerFactory.create()
    }

    /**
     * Card order is header, one entry per summary item, estimates notice, then end spacing.
     */
    override suspend fun compute(): PageContent {
        val currentYear = CurrentYear.currentYear()
        val range = CurrentYear.rangeOf(currentYear)
        val cards = mutableListOf<EventHandler>()

        // The phone's total use in the year range (the tracked screen-on time), shown in the header.
        val appsCount = (usageRepository as UsageTracker).queryUsageTime(range)

        val sectionTitle = context.getString(R.string.your_phone_use_in_year_x, currentYear.toString())
        cards.add(
            YearHeaderItem(
                state!!,
                appsCount,
                sectionTitle
            )
        )

        // usageSource is created in initScope, so compute must not run before it.
        val yearCards = usageSource.buildYearSummary(range)
        cards.addAll(yearCards.map { UsageEntryItem(it) })

        val noticeText = context.getString(R.string.estimates_notice, usageSource.formatUsageRange(range))
        val noticeCard = TextBlock(noticeText, 18)
        cards.add(CardItem(noticeCard))

        val endSpace = SpaceBlock(8)
        cards.add(CardItem(endSpace))

        return PageContent(cards, emptyList<Any>())
    }
}
