package app.launcher

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Process
import androidx.core.content.ContextCompat
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Checks and requests runtime permissions. A request is shown by the activity in front (found
 * through the EventBus, a WallpaperLauncher); its answer comes back through
 * BaseActivity.onRequestPermissionsResult, which tells every listener in [lock].
 */
class PermissionChecker(
    @JvmField val context: Context,
    @JvmField val eventBus: EventBus,
    @JvmField val database: Any?,
    @JvmField val packageManager: PackageManager,
    @JvmField val appInfoSource: Any?,
    @JvmField val configSource: Any?,
) : EventFilter, ConfigHolder3 {

    /** The listeners told of every permission result. */
    @JvmField
    val lock = PermissionListeners()

    /** The same listeners; BaseActivity reads this field. */
    @JvmField
    val settingsLauncher = lock

    fun isPermissionGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /** Whether the user allowed this app usage access (Settings > Usage access). */
    fun hasUsageStatsAccess(): Boolean {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val mode = if (BuildVersions.atLeastQ) {
            appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName)
        } else {
            @Suppress("DEPRECATION")
            appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName)
        }
        return if (mode == AppOpsManager.MODE_DEFAULT) {
            isPermissionGranted("android.permission.PACKAGE_USAGE_STATS")
        } else {
            mode == AppOpsManager.MODE_ALLOWED
        }
    }

    /** The system's description of a permission group, or empty text for an unknown group. */
    fun getPermissionDetails(group: String): CharSequence =
        try {
            packageManager.getPermissionGroupInfo(group, 0).loadDescription(packageManager) ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }

    /**
     * GRANTED at once when the permission is held; otherwise the activity in front asks the user.
     * A denial is DENIED_ONCE while the system would still show a rationale, else DENIED_FOREVER.
     * With no activity to ask from, nothing is shown and the answer is DENIED_ONCE.
     */
    suspend fun checkPermissionState(permission: String): PermissionState {
        if (isPermissionGranted(permission)) {
            return PermissionState.GRANTED
        }
        val activity = (eventBus as WallpaperLauncher).awaitActivity().get() ?: return PermissionState.DENIED_ONCE
        return withContext(Dispatchers.Main) {
            suspendCancellableCoroutine { continuation ->
                val listener = object : PermissionRationaleProvider {
                    override fun onPermissionResult(activity: BaseActivity, permission2: String, granted: Boolean) {
                        if (permission2 != permission) {
                            return
                        }
                        lock.remove(this)
                        val state = when {
                            granted -> PermissionState.GRANTED
                            BuildVersions.atLeastMarshmallow && activity.shouldShowRequestPermissionRationale(permission) ->
                                PermissionState.DENIED_ONCE
                            else -> PermissionState.DENIED_FOREVER
                        }
                        if (continuation.isActive) {
                            continuation.resume(state)
                        }
                    }
                }
                lock.add(listener)
                continuation.invokeOnCancellation { lock.remove(listener) }
                activity.requestPermissions(arrayOf(permission), REQUEST_CODE)
            }
        }
    }

    /** Whether the permission is held, asking the user first when it is not. */
    suspend fun requestPermission(permission: String): Boolean =
        checkPermissionState(permission) == PermissionState.GRANTED

    /** The listeners of permission results; BaseActivity tells them newest first. */
    class PermissionListeners {
        @JvmField
        val list = ArrayList<PermissionRationaleProvider>()

        fun add(listener: PermissionRationaleProvider) {
            if (!list.contains(listener)) {
                list.add(listener)
            }
        }

        fun register(listener: PermissionRationaleProvider) = add(listener)

        fun remove(listener: PermissionRationaleProvider) {
            list.remove(listener)
        }

        fun removeListener(listener: PermissionRationaleProvider) = remove(listener)
    }

    companion object {
        private const val REQUEST_CODE = 1
    }
}
