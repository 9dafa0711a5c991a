package app.launcher

import kotlinx.coroutines.CoroutineScope

/**
 * Looks up the launchable entry (the app model's activity entry) of a package and user; null when
 * the model holds none. ProfileAppsController.launchMainActivity runs it on the default dispatcher.
 */
class LaunchableLookupTask(
    private val owner: ProfileAppsController,
    private val target: PackageUser,
) : suspend (CoroutineScope) -> Any? {

    /** The coroutine-lambda form callers use: its completion slot carries nothing; 0 is the only variant. */
    constructor(owner: ProfileAppsController, target: PackageUser, completion: Any?, variant: Int) :
        this(owner, target)

    override suspend fun invoke(scope: CoroutineScope): Any? =
        (owner.appsProvider as LauncherModel).getItemsForUser(target).firstOrNull()
}
