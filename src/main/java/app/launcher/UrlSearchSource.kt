package app.launcher

import android.content.Context
import android.util.Patterns
import dralalio.launcher.R

/**
 * The search's URL row: a query that is a web address opens it (https when no scheme is typed).
 * The app's own links (secret commands, invites, sign-in, other app links) get [links]' row
 * instead, which hands the link to the home screen. SearchController turns web search off while
 * this source matches.
 */
class UrlSearchSource(
    @JvmField val rows: AnimationHost3,
    @JvmField val context: Context,
    @JvmField val links: LinkHandler,
) : BaseLoader() {

    override fun matches(query: String): Boolean {
        val text = query.trim()
        return text.isNotEmpty() && !text.contains(' ') && Patterns.WEB_URL.matcher(text).matches()
    }

    override fun search(query: String, previous: String): DataFlow = object : SuspendStream() {
        override suspend fun collectTo(emit: suspend (Any?) -> Unit) {
            val text = query.trim()
            val ownLink = if (matches(text) && links.accepts(text)) links.resolve(text) else null
            emit(
                if (!matches(text)) emptyList<Any?>()
                else if (ownLink != null) listOf(ownLink)
                else {
                    val url = if (text.contains("://")) text else "https://$text"
                    listOf(
                        rows.createRow(
                            title = text, subtitleRes = R.string.button_open_link, iconRes = R.drawable.ic_ip_act_link_diagonal,
                            setLayout = true, category = RowCategory.SEARCH,
                            onClick = { LinkOpener.openUrl(context, url) },
                        ),
                    )
                },
            )
        }
    }
}
