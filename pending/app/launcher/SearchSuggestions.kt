package app.launcher

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlin.math.abs

internal class SearchSuggestions(
	private val context: Context,
	@JvmField val environment: ErrorCallback3,
	internal val settings: WebSearchSuggestionsManager,
	internal val client: Lifecycle,
	@JvmField val scope: kotlinx.coroutines.CoroutineScope,
	internal val notifier: SearchController2,
	internal val animationHost: AnimationHost3,
	private val dispatcher: TaskDispatcher,
) : BaseLoader() {
	private var webSuggestionsEnabled = settings.isSelectedEngineEnabled()
	private var suggestions = emptyList<String?>()
	internal var launcherReady = client
		.isNetworkAvailable()
	private val debouncer by lazy(LazyThreadSafetyMode.NONE) { MutableStateFlow("") }
	private val requestId = IdGenerator.counter.getAndIncrement()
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

	private fun hasDataNetwork(): Boolean {
		if (launcherReady) launcherReady = client
			.isNetworkAvailable()
		return launcherReady
	}

	// Always waits 50 ms; waits another 350 ms for queries shorter than 7 characters,
	// and for small length changes unless the new length plus one is a multiple of 5.
	private suspend fun debounceTyping(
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

	override fun search(
		query: String,
		previousQuery: String,
	) = flow {
		debounceTyping(query, previousQuery)
		// This emits whatever list the state flow holds once the wait ends; the query itself is
		// not used to build the result here.
		emit(filterFlow.value)
	}.asDataFlow()

	companion object
}
