package app.launcher

/**
 * SearchController2's search job (searchFor: LauncherCoroutine2 kind 2; refreshResults:
 * LauncherSuspendTask2 kind 26): runs [query] through the page's SearchController and shows each
 * result list the merged stream emits, as the page's items, recomputing the page for each.
 */
internal suspend fun SearchController2.runSearch(query: String) {
    val controller = prefListener ?: return
    controller.onQueryChanged(query).collectEach { results ->
        items = results as List<*>
        launchUpdate()
    }
}
