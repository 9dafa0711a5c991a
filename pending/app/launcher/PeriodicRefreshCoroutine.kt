package app.launcher

suspend fun PeriodicRefreshCoroutine.invokeSuspend(search: SearchSuggestions) {
    (search.repository as SuggestionRepository).refreshExpired()
    search.lifecycle.start()
}

suspend fun PeriodicRefreshCoroutine.refreshWithTimeout(search: SearchSuggestions) {
    // The refresh is limited to 60 seconds
    Timeouts.runWithin(60000L) {
        invokeSuspend(search)
    }
}
