/*
 * Resolves the web search suggestion engine from a stored int id and fetches suggestions from it,
 * dropping ones equal to the query and case-insensitive duplicates. A preference listener
 * re-resolves the engine whenever its key changes, and a remote settings listener refreshes the
 * remotely disabled engine ids. fetchSuggestions throws unless the selected engine is present, is
 * not the -1 entry and is not remotely disabled. Server connection errors return as a failed
 * Result; other errors propagate.
 */
package app.launcher

import kotlin.Result

import android.content.SharedPreferences
import android.net.Uri
import dralalio.launcher.R
import dralalio.launcher.util.exception.ServerConnectionException

/**
 * Preference key holding the selected engine's int id; when absent, updateSelectedEngine reads -1.
 */
private const val WEB_SEARCH_SUGGESTIONS_ENGINE = "dralalio.launcher.key.WEB_SEARCH_SUGGESTIONS_ENGINE"

class WebSearchSuggestionsManager(
    apiClient: ApiClient,
    val preferences: SharedPreferences,
    val settings: RemoteSettings
) : SharedPreferences.OnSharedPreferenceChangeListener,
    ConfigRemovalListener
{
    /**
     * The engine used for web search suggestions, or null if no engine has the stored id.
     */
    @JvmField var selectedEngine: SearchEngine? = null

    /**
     * The ids of the engines that were disabled remotely.
     */
    var disabledEngines = listOf<Int>()

    /**
     * The list of available engines.
     */
    val engines = buildList<SearchEngine> {
        // Its id -1 matches the default read in updateSelectedEngine, so with no stored id this
        // entry is selected and isSelectedEngineEnabled returns false.
        add(DisabledEngine(-1, "None", "", "", R.string.disable_web_search_suggestions_option,
            R.drawable.ic_ip_act_prohibit, R.color.grey_600))

        // updateSelectedEngine takes the first entry whose serverId matches, so list order decides
        // which entry wins if two share an id.
        add(WebSearchEngine(apiClient, 3))
        add(WebSearchEngine(apiClient, 2))
        add(WebSearchEngine(apiClient, 0))
        add(WebSearchEngine(apiClient, 1))

        add(CustomEngine(
            id = 4,
            defaultName = "Perplexity",
            baseUrl = "https://www.perplexity.ai/?q=%s",
            publisher = "",
            nameResId = R.string.pref_perplexity,
            iconResId = R.drawable.ic_ip_app_ai_perplexity_app_android,
            colorResId = R.color.perplexity)
        )
        add(WebSearchEngine(apiClient, 4))

        add(KagiSearchEngine(apiClient))
    }

    // Runs after engines is built, so updateSelectedEngine can search it.
    init {
        preferences.registerOnSharedPreferenceChangeListener(this)
        updateSelectedEngine()

        settings.listeners.register(this)
        // A missing remote list leaves the empty default here.
        settings.parseIntList("disabled_web_search_suggestion_engines")
            ?.let { disabledEngines = it }
    }

    // Unlike init, a missing list resets to empty, re-enabling every engine.
    override fun onConfigChanged() {
        settings.parseIntList("disabled_web_search_suggestion_engines")
            ?.let { disabledEngines = it } ?: run { disabledEngines = listOf() }
    }

    override fun onSharedPreferenceChanged(preferences: SharedPreferences, key: String?) = when (key) {
        WEB_SEARCH_SUGGESTIONS_ENGINE -> updateSelectedEngine()
        else -> {}
    }

    // Java callers (CoroutineFrame) call it by this name; a Result return would mangle it.
    @JvmName("fetchSuggestions")
    suspend fun fetchSuggestions(query: String): Result<List<WebSearchSuggestion>> {
        val engine = selectedEngine
        // For example, a stored id of -1 selects the None entry, so this throws.
        if (engine == null || !isSelectedEngineEnabled()) {
            throw IllegalStateException(
                "A web search engine was queried for suggestions but the user has not enabled the feature"
            )
        }

        if (engine.serverId in disabledEngines) {
            throw IllegalStateException(
                "A web search engine (${engine.serverId}) was queried for suggestions but the engine was disabled remotely"
            )
        }

        // Only config?.query is read below, to drop a suggestion equal to the untrimmed query.
        val config = selectedEngine?.let { engine ->
            if (isSelectedEngineEnabled()) {
                WebEngineConfig(query, String.format(engine.baseUrl, Uri.encode(query.trim())))
            }
            else {
                null
            }
        }

        return try {
            // Each element is cast to String. For query "cat" and results ["cats", "Cats", "cat"],
            // "cat" is removed and "Cats" dropped as a lowercase duplicate, leaving ["cats"].
            Result.success(
                (engine.buildRequest(query) as List<*>).asSequence().map { it as String }
                    .filter { suggestion -> suggestion != config?.query }
                    .distinctBy { suggestion -> suggestion.lowercase() }
                    .map { suggestion -> WebSearchSuggestion(suggestion, engine) }
                    .toList()
            )
        }
        catch (t: Throwable) {
            // Only connection errors become a failed Result; anything else, including cast errors,
            // is rethrown.
            if (t is ServerConnectionException) {
                Result.failure(t)
            }
            else {
                throw t
            }
        }
    }

    fun updateSelectedEngine() {
        val engineId = preferences.getInt(WEB_SEARCH_SUGGESTIONS_ENGINE, -1)
        // Null when no engine has the stored id.
        selectedEngine = engines.firstOrNull { it.serverId == engineId }
    }

    fun isSelectedEngineEnabled(): Boolean {
        val engine = selectedEngine ?: return false
        return engine.serverId != -1
    }
}
