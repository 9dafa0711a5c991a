package app.launcher

/**
 * What the app does when the backend answers that this client is outdated.
 */
object ClientUpdates {
    /**
     * Re-checks the version state at once, so the update prompt (BatchEvent.UPDATE_LAUNCHER) shows
     * when the remote configuration marks this version as expired.
     */
    @JvmStatic
    fun showOutdated(presenter: DialogPresenter) {
        (presenter as DefaultLauncherController).settings.refreshState()
    }
}
