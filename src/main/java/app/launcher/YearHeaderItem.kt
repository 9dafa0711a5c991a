package app.launcher

import android.widget.TextView
import dralalio.launcher.R
import kotlin.time.Duration

/**
 * The head of the yearly usage page (YearlyUsageCardsProvider): [title] ("your phone use in year
 * x") over the phone's total use in the year, on the new-year total-usage tile (view type 70).
 * [style] is what the provider hands on as the header's style (the page's PageType; no page type
 * declares a style, and the tile has no part it styles).
 */
class YearHeaderItem(
    @JvmField val style: Any?,
    val total: Duration,
    @JvmField val title: String,
) : EventHandler(70) {
    override fun isFullSpan(): Boolean = true

    override fun isSameAs(other: EventHandler?): Boolean =
        super.isSameAs(other) && other is YearHeaderItem && other.total == total && other.title == title

    override fun bind(holder: ViewHolderBase) {
        val view = holder.itemView
        view.findViewById<TextView>(R.id.header_text_view).text = title
        view.findViewById<TextView>(R.id.secondary_text_view).text = DurationFormatter().formatDuration(total).text
    }
}
