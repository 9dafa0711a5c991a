package app.launcher

internal suspend fun PeriodicRefreshCoroutine.invokeSuspend(search: SearchSuggestions) {
    (search.repository as SuggestionRepository).refreshExpired()
    search.lifecycle.start()
}

internal suspend fun PeriodicRefreshCoroutine.refreshWithTimeout(search: SearchSuggestions) {
    // The refresh is limited to 60 seconds
    kotlinx.coroutines.withTimeout(60000L) {
        invokeSuspend(search)
    }
}
