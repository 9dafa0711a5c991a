/*
 * Connects the app model to system launching for a package and user pair. It resolves app entries,
 * starts main activities or the app details screen, and keeps refresh jobs running for pending
 * offers. The constructor registers this object with the app model's item list, the app component
 * and the default launcher manager, so those callbacks can arrive as soon as it is built. Profile
 * broadcasts and default-state changes both launch the same setup coroutine on the host's scope.
 * Offers passed to enqueueUpdate stay in pendingUpdates, and package add or remove events start an
 * OfferRefreshJob for matching offers, with 0 on enqueue, 1 for additions and 2 for removals.
 */
package app.launcher

import app.launcher.DefaultLauncherManager.DefaultStateListener
import app.launcher.LauncherShortcutCallback as LauncherLauncher
import app.launcher.LauncherSetupCoroutine as CoroutineLauncherBlock
// The launchable entry of the app model is its activity entry (getItemsForUser lists them).
import app.launcher.CategoryItem as LaunchableItem
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Bundle
import android.widget.Toast
import dralalio.launcher.R

class ProfileAppsController(
    val scope: CoroutineScope3,
    val context: Context,
    @JvmField val dispatcher: ActivityDataSource,
    val appsProvider: AppsProviderHolder,
    @JvmField val launcherHost: AppListStore,
    val primaryProfile: ValuePair,
    appComponent: Marker9,
    launcherManager: ArcadeSettings
) : FeedSource, IntentSender2,
    DefaultStateListener {

    companion object {
        private const val ACTION_PROFILE_ADDED = "android.intent.action.PROFILE_ADDED"
        private const val ACTION_PROFILE_REMOVED = "android.intent.action.PROFILE_REMOVED"

        @Suppress("Deprecation")
        private const val ACTION_MANAGED_PROFILE_ADDED = "android.intent.action.MANAGED_PROFILE_ADDED"

        @Suppress("Deprecation")
        private const val ACTION_MANAGED_PROFILE_REMOVED = "android.intent.action.MANAGED_PROFILE_REMOVED"

        /**
         * send reacts only to actions in this array and returns early on any other action.
         */
        private val PROFILE_LISTENER_ACTIONS = arrayOf(
            ACTION_PROFILE_ADDED,
            ACTION_PROFILE_REMOVED,
            ACTION_MANAGED_PROFILE_ADDED,
            ACTION_MANAGED_PROFILE_REMOVED
        )

        /**
         * A null action is not in the array, so it yields false.
         */
        private fun isProfileListenerAction(action: String?): Boolean {
            return action in PROFILE_LISTENER_ACTIONS
        }
    }

    /**
     * Offers are appended by enqueueUpdate, and onPackagesChanged scans the whole list on every
     * package event.
     */
    val pendingUpdates = ArrayList<OfferState>()

    /**
     * Each cast throws ClassCastException if the injected object is not that concrete type, and
     * registering here lets callbacks reach the object before construction returns.
     */
    init {
        (appsProvider as LauncherModel).itemList.register(this)
        (appComponent as AppComponent2).listeners.register(this)
        (launcherManager as DefaultLauncherManager).listeners.register(this)
    }

    /**
     * Runs a SuspendLauncherTask for the package on the Default dispatcher and returns its result
     * untyped.
     */
    suspend fun loadLabel(packageName: String): Any? {
        return CoroutineBuilders.withContext(
            Dispatchers2.Default,
            SuspendLauncherTask(this, packageName, null, 7)
        )
    }

    /**
     * The check uses the action argument, not intent.action; a matching action launches a
     * LauncherSetupCoroutine on the host's own coroutine scope.
     */
    override fun send(intent: Intent, action: String) {
        if (!isProfileListenerAction(action)) return

        val host = launcherHost as LauncherLauncher
        CoroutineBuilders.launch(
            host.coroutineScope,
            null,
            0,
            CoroutineLauncherBlock(host, null, 24),
            3
        )
    }

    /**
     * The lookup runs on the Default dispatcher, and a null item returns false without starting
     * anything. NEW_TASK is needed when context is not an Activity. Only ActivityNotFoundException
     * becomes false; any other exception propagates.
     */
    suspend fun launchMainActivity(target: PackageUser): Boolean {
        val item = CoroutineBuilders.withContext(
            Dispatchers2.Default,
            LaunchableLookupTask(this, target, null, 0)
        ) as LaunchableItem? ?: return false
        return try {
            val mainIntent = Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(item.componentName.componentName)
                .setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or Intent.FLAG_ACTIVITY_NEW_TASK)
            mainIntent.setSourceBounds(null)
            context.startActivity(mainIntent)
            true
        } catch (_: android.content.ActivityNotFoundException) {
            false
        }
    }

    /** Same as [resolveApp]; the shortcut preview page's provider calls this one. */
    fun findAppEntry(target: PackageUser): AppEntry? = resolveApp(target)

    /**
     * Returns the model's first item for this user only if it is a LaunchableItem. Otherwise it
     * builds a PackageSource from the package's ApplicationInfo, and a missing package returns
     * null.
     */
    fun resolveApp(target: PackageUser): AppEntry? {
        val host = appsProvider as LauncherModel
        val existing = host.getItemsForUser(target).firstOrNull() as? LaunchableItem
        if (existing != null) return existing

        val packageManager = context.packageManager
        val applicationInfo = try {
            packageManager.getApplicationInfoCompat(target.packageName, true)
        } catch (_: PackageManager.NameNotFoundException) {
            return null
        }

        val created: AppEntry = PackageSource(
            applicationInfo,
            packageManager,
            target.user,
            primaryProfile.first,
            primaryProfile.second
        )
        // This lists again and prefers a model entry with the same package name. For example, if
        // the model's first item for package p is a non-launchable AppEntry, the cast above fails
        // but this returns that entry instead of the new PackageSource.
        return host.getItemsForUser(target).firstOrNull { (it as AppEntry).userInfo.packageName == created.userInfo.packageName } as AppEntry?
            ?: created
    }

    /**
     * Both flags are ignored; any change launches the same setup coroutine as a profile broadcast.
     */
    override fun onDefaultStateChanged(firstFlag: Boolean, secondFlag: Boolean) {
        val host = launcherHost as LauncherLauncher
        CoroutineBuilders.launch(
            host.coroutineScope,
            null,
            0,
            CoroutineLauncherBlock(host, null, 24),
            3
        )
    }

    /**
     * Only entries whose componentKey type is 0 are considered. An unhandled offer starts mode 1
     * when its package is added, and a handled offer starts mode 2 when its package is removed.
     * Each matching offer gets its own job, so two offers for one package start two jobs.
     */
    override fun onPackagesChanged(set: Set<*>, otherSet: Set<*>, removedSet: Set<*>) {
        // This is a set union, so an entry present in both sets is processed once, not twice.
        val added = set + otherSet

        for (entry in added) {
            val app = entry as AppEntry
            if (app.componentKey.type == 0) {
                for (offer in pendingUpdates) {
                    if (app.userInfo.packageName == offer.packageName && !offer.handled) {
                        CoroutineBuilders.launch(
                            scope,
                            null,
                            0,
                            OfferRefreshJob(this, offer, null, 1),
                            3
                        )
                    }
                }
            }
        }

        // This is an unchecked cast, so an element that is not an AppEntry only fails inside the
        // loop.
        val removed = removedSet as Set<AppEntry>
        for (app in removed) {
            if (app.componentKey.type == 0) {
                for (offer in pendingUpdates) {
                    if (app.userInfo.packageName == offer.packageName && offer.handled) {
                        CoroutineBuilders.launch(
                            scope,
                            null,
                            0,
                            OfferRefreshJob(this, offer, null, 2),
                            3
                        )
                    }
                }
            }
        }
    }

    /** Whether a package is installed for the current user (InviteAcceptor asks about the Play Store). */
    fun isInstalled(packageName: String): Boolean = Organization(context).isInstalled(packageName)

    /**
     * A null className becomes an empty class name. ActivityNotFoundException shows the
     * not-available toast and any other Exception the generic error toast, so neither reaches the
     * caller.
     */
    fun showAppDetails(target: PackageUser, className: String?, rect: Rect?, bundle: Bundle?) {
        try {
            val host = launcherHost as LauncherLauncher
            val componentName = ComponentName(target.packageName, className ?: "")
            host.inner.startAppDetailsActivity(componentName, target.user, rect, bundle)
        } catch (_: android.content.ActivityNotFoundException) {
            Toast.makeText(context, R.string.error_app_not_available, Toast.LENGTH_SHORT).show()
        } catch (_: Exception) {
            Toast.makeText(context, R.string.error_unknown, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The callback is accepted and has no effect here.
     */
    override fun onUpdateRequiredChanged() = Unit

    /**
     * The offer is added before its mode-0 job starts, so later package events can match it;
     * adding the same offer twice lists it twice.
     */
    fun enqueueUpdate(offer: OfferState) {
        pendingUpdates.add(offer)
        CoroutineBuilders.launch(
            scope,
            null,
            0,
            OfferRefreshJob(this, offer, null, 0),
            3
        )
    }
}
