package app.launcher

/** One web search suggestion: the suggested query and the engine that suggested it. */
data class WebSearchSuggestion(val text: String, val engine: SearchEngine)
