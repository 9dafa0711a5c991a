package app.launcher

/**
 * What the app popup hands on to its rows that carry notifications (UpdateRunner's activity and
 * config): the pro upgrade prompt host and the notification store.
 */
class ItemController(
    @JvmField val promptHost: ProUpgradeController,
    @JvmField val cache: Cache,
)
