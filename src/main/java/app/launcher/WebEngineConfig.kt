package app.launcher

/** The typed query and the selected engine's search URL for it. */
data class WebEngineConfig(val query: String, val url: String)
