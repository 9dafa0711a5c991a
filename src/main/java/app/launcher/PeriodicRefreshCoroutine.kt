package app.launcher

internal suspend fun PeriodicRefreshCoroutine.invokeSuspend(search: SearchSuggestions) {
    // Waits until the server answers again (the client's backoff pings), then reruns the query so
    // the suggestions load anew.
    search.client.retryWithBackoff()
    search.notifier.refreshResults()
}

internal suspend fun PeriodicRefreshCoroutine.refreshWithTimeout(search: SearchSuggestions) {
    // The refresh is limited to 60 seconds
    kotlinx.coroutines.withTimeout(60000L) {
        invokeSuspend(search)
    }
}
