package b

import android.content.Context
import android.graphics.drawable.Drawable
import app.launcher.AnimationHost3
import app.launcher.DataFlow
import app.launcher.FlowCollector3
import app.launcher.FavoritesStore
import app.launcher.IconPackLoader3
import app.launcher.FieldPair
import app.launcher.ListBinder
import app.launcher.SearchController2
import kotlin.coroutines.Continuation

/*
 * The deep-search command suggestions (LauncherSuspendBlock kind 14: a query starting with "."
 * lists the matching deep-search providers as rows; ActionRunner kind 1 is a row's click).
 */

/**
 * What kind 14 reads: the deep-search providers, the two header rows, the header setting and
 * the row builder the provider rows are made with; the deep-search commands list ActionRunner 1
 * and QuadHandler 4 act on (ListBinder).
 */
class CommandSuggestions(
    @JvmField val deepSearch: FavoritesStore,
    @JvmField val commandHeader: Lazy<*>,
    @JvmField val settings: Any?,
    @JvmField val header: Lazy<*>,
    @JvmField val sectionId: AnimationHost3,
    /** The search page: a command row's click (ActionRunner 1) puts "<command> " in its query. */
    config: SearchController2,
    /** The deep-search hint's pair (QuadHandler kind 4). */
    info: FieldPair,
) : ListBinder(info, config) {
    /** As a search source (SearchSources.deepSearchCommands): the rows of kind 14 for the query. */
    override fun createLabels(query: String, previous: String): DataFlow =
        FlowCollector3(LauncherSuspendBlock(this, query, null, 14))
}

/** The search header setting as it stands now. */
fun interface SearchHeaderSettings {
    fun current(): SearchHeaderState
}

class SearchHeaderState(@JvmField val headerHidden: Boolean)

/** A provider row's icon: the deep-search provider's own icon. */
class ProviderIconTask(
    private val provider: IconPackLoader3,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) {
    suspend fun load(context: Context): Drawable? = provider.loadIcon(context)
}
