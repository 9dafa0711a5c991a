package app.launcher

import android.content.Context
import android.content.SharedPreferences
import dralalio.launcher.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlin.math.abs

internal class SearchSuggestions(
	internal val context: Context,
	@JvmField val environment: ErrorCallback3,
	internal val settings: WebSearchSuggestionsManager,
	internal val client: Lifecycle,
	@JvmField val scope: kotlinx.coroutines.CoroutineScope,
	internal val notifier: SearchController2,
	internal val animationHost: AnimationHost3,
	private val dispatcher: TaskDispatcher,
) : BaseLoader() {
	private var webSuggestionsEnabled = settings.isSelectedEngineEnabled()
	internal var lastSuggestions = emptyList<ListRow>()
	internal var launcherReady = client
		.isNetworkAvailable()
	private val debouncer by lazy(LazyThreadSafetyMode.NONE) { MutableStateFlow("") }
	internal val requestId = IdGenerator.counter.getAndIncrement()
	private val fetchLazy by lazy(LazyThreadSafetyMode.NONE) { MutableStateFlow(emptyList<String?>()) }
	private val filterFlow by lazy(LazyThreadSafetyMode.NONE) { fetchLazy.asStateFlow() }

	override fun onSharedPreferenceChanged(
		preferences: SharedPreferences,
		key: String?,
	) {
		// Only a change to the engine key rereads the enabled flag; changes to other keys leave
		// suggestions untouched.
		if (key == "dralalio.launcher.key.WEB_SEARCH_SUGGESTIONS_ENGINE") {
			webSuggestionsEnabled = settings.isSelectedEngineEnabled()
			notifier.refreshResults()
		}
	}

	/**
	 * Whitespace-only queries never produce suggestions, even with the engine enabled.
	 */
	override fun matches(query: String) = webSuggestionsEnabled && !query.isBlank()

	internal fun hasDataNetwork(): Boolean {
		launcherReady = client
			.isNetworkAvailable()
		return launcherReady
	}

	// Always waits 50 ms; waits another 350 ms for queries shorter than 7 characters,
	// and for small length changes unless the new length plus one is a multiple of 5.
	internal suspend fun debounceFetch(
		query: String,
		previousQuery: String,
	) {
		delay(50L)
		val length = query.length
		val previousLength = previousQuery.length
		// && binds tighter than ||, so any query under 7 characters always gets the extra wait.
		// For example, length 9 after 8 skips it because 10 is a multiple of 5, while length 8
		// after 7 waits 400 ms in total.
		if (length < 7 || abs(length - previousLength) <= 1 && (length + 1) % 5 != 0) {
			delay(350L)
		}
	}

	override fun createLabels(
		query: String,
		previousQuery: String,
	) = flow {
		// fetchSuggestions (SuggestionsFetcher.kt) shows the cached rows at once and waits
		// (debounceFetch) before loading fresh ones.
		emitAll(fetchSuggestions(query, previousQuery))
	}.asDataFlow()

	/** The section's title row, above the search and suggestion rows. */
	internal val headerItem by lazy(LazyThreadSafetyMode.NONE) {
		animationHost.createRow(titleRes = R.string.web_search_suggestions, iconRes = R.drawable.ic_ip_act_search, category = RowCategory.SEARCH)
	}

	/** Shown instead of suggestions while the selected engine is disabled remotely. */
	internal val stateLabel by lazy(LazyThreadSafetyMode.NONE) {
		animationHost.createRow(titleRes = R.string.state_disabled, iconRes = R.drawable.ic_ip_act_prohibit, category = RowCategory.SEARCH)
	}

	/** Shown instead of the cached suggestions while there is no data network. */
	internal val offlineRow by lazy(LazyThreadSafetyMode.NONE) {
		animationHost.createRow(titleRes = R.string.error_no_network, iconRes = R.drawable.ic_ip_act_no_internet_connection, category = RowCategory.SEARCH)
	}

	companion object
}
