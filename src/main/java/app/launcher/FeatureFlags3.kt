/*
 * Tracks the device's user profiles for the launcher: it maps each profile handle to its serial
 * number and back, sorts profiles into primary, work and private space, and turns quiet mode on or
 * off. reloadProfiles rebuilds both maps under this object's lock, once at construction and again
 * whenever send gets a profile added or removed action. That same action also empties the cached
 * profile types. Readers take the same lock and hand back copies or single values, so callers
 * never hold the lock while iterating. Profile types are resolved lazily per handle and cached in
 * a concurrent map.
 */
package app.launcher

import kotlin.Lazy
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Process.myUserHandle
import android.os.UserHandle
import android.os.UserManager
import android.util.ArrayMap
import dralalio.launcher.item_info.SetQuietModeException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.launcher.BuildVersions.atLeastNougat
import app.launcher.BuildVersions.atLeastPie
import app.launcher.BuildVersions.atLeastVanillaIceCream

internal class FeatureFlags3(context: Context, marker: Marker9, launcherApps: Lazy<*>) :
    IntentSender2, ExtraMarker, CalendarEventSource {

    @JvmField
    val userManager: UserManager =
        SystemServices.get(context, UserManager::class.java) as UserManager

    @JvmField
    val packageManager: PackageManager =
        context.packageManager

    private val launcherAppsHolder = launcherApps

    @JvmField
    val myHandle =
        myUserHandle()

    /** [myHandle] as the Java callers read it (IconResolver, ShortcutIntentAction). */
    fun getMyHandle(): UserHandle = myHandle

    @JvmField
    val mySerialNumber =
        userManager.getSerialNumberForUser(myHandle)

    /**
     * Because ConcurrentHashMap holds no null values, a handle whose type resolves to null is not
     * stored and is resolved again on the next call.
     */
    private val profileTypes = ConcurrentHashMap<UserHandle, ProfileType?>()

    /**
     * Serial to handle, the reverse of profileSerials; both are replaced wholesale by
     * reloadProfiles and read only under the lock.
     */
    lateinit var handleIndex: RelationMap

    lateinit var profileSerials: ArrayMap<UserHandle, Long>

    init {
        // Runs first so the lateinit maps exist before any other method can read them.
        reloadProfiles()
        (marker as AppComponent2).userManager.register(this)
    }

    fun hasMultipleProfiles(): Boolean {
        // For example, the own user plus one work profile gives size 2, so true.
        synchronized(this) { return profileSerials.size > 1 }
    }

    /** The profiles as the container's ExtraMarker hands them out: the same copy as getProfileHandles. */
    override fun getUserProfiles(): List<*> = getProfileHandles()

    fun getProfileHandles(): ArrayList<UserHandle> {
        synchronized(this) { return ArrayList(profileSerials.keys) }
    }

    override fun send(intent: Intent, action: String?) {
        when (action) {
            Intent.ACTION_MANAGED_PROFILE_ADDED,
            Intent.ACTION_MANAGED_PROFILE_REMOVED,
            Intent.ACTION_PROFILE_ADDED,
            Intent.ACTION_PROFILE_REMOVED -> {
                // The maps are rebuilt before the type cache is cleared, so the next type lookup
                // sees the new profile set.
                reloadProfiles()
                profileTypes.clear()
            }
        }
    }

    fun hasAccessiblePrivateSpace(): Boolean {
        val profileTypeChecker = getProfileTypeChecker()
        // Without atLeastNougat nothing is checked and the answer is false.
        if (atLeastNougat) {
            for (profile in getProfileHandles()) {
                if (getUserProfileType(profile) == ProfileType.PRIVATE_SPACE) {
                    if (profileTypeChecker.isAccessible(profile)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /** Whether one of the profiles is a work profile. */
    fun hasWorkProfile(): Boolean = getProfileHandles().any { getUserProfileType(it) == ProfileType.WORK }

    fun getUserProfileType(handle: UserHandle): ProfileType? {
        if (handle == myHandle) {
            return ProfileType.PRIMARY
        } else if (!atLeastVanillaIceCream) {
            return ProfileType.WORK
        } else {
            // compute runs atomically per key; resolveUserType returns an already cached value
            // unchanged, so the service is queried only on a miss.
            return profileTypes.compute(handle) { key, current -> resolveUserType(this, key, current) }
        }
    }

    /**
     * The own handle is answered from mySerialNumber without locking; null or an unknown handle
     * gives -1.
     */
    fun getSerialNumber(handle: UserHandle?): Long {
        if (handle == myHandle) {
            return mySerialNumber
        }
        if (handle == null) {
            return -1
        }
        synchronized(this) {
            val serial = profileSerials[handle]
            if (serial != null) {
                return serial
            }
            return -1
        }
    }

    fun getProfileTypeChecker(): LauncherDatabase {
        synchronized(this) {
            // Each call builds a new checker bound to this object.
            return LauncherDatabase(this)
        }
    }

    /** The user this launcher runs as (the profile whose icons carry no badge). */
    fun getMainUser(): UserHandle = myHandle

    fun getUserHandleForSerial(serial: Long): UserHandle? {
        // The own serial is matched first, without taking the lock.
        if (serial == mySerialNumber) {
            return myHandle
        }
        synchronized(this) { return handleIndex.get(serial) as UserHandle? }
    }

    fun getPrivateSpaceHandle(): UserHandle? {
        var handle: UserHandle? = null
        // Below atLeastVanillaIceCream the result is always null.
        if (atLeastVanillaIceCream) {
            handle = getProfileHandles()
                .firstOrNull { getUserProfileType(it) == ProfileType.PRIVATE_SPACE }
        }
        return handle
    }

    suspend fun setQuietMode(enabled: Boolean?, profileType: ProfileType?) {
        // The primary check comes before the version check, so a primary request fails the same
        // way on every version.
        if (profileType == ProfileType.PRIMARY) {
            throw SetQuietModeException("Can't set quiet mode for primary user")
        }
        if (!atLeastPie) {
            throw SetQuietModeException("Android version below Android 9")
        }
        try {
            // The profile change runs on the IO dispatcher, and a SecurityException from it is
            // rethrown as SetQuietModeException.
            withContext(
                Dispatchers.IO,
                SetQuietModeSuspendLambda(this@FeatureFlags3, profileType, enabled, null)
            )
        } catch (e: SecurityException) {
            throw SetQuietModeException(cause = e)
        }
    }

    private fun reloadProfiles() {
        synchronized(this) {
            handleIndex = RelationMap()
            profileSerials = ArrayMap<UserHandle, Long>()
            // A null profile list leaves both maps empty.
            val userProfiles = userManager.userProfiles
            if (userProfiles != null) {
                for (handle in userProfiles) {
                    val serial = userManager.getSerialNumberForUser(handle)
                    handleIndex.put(serial, handle)
                    profileSerials.put(handle, serial)
                }
            }
        }
    }

    /** Whether each user's apps can be reached now (the shortcut update, ActionLambda 26). */
    fun getUserStateCache(): UserStateCache = UserStateCache(this)

    fun isQuietModeEnabled(handle: UserHandle): Boolean {
        return if (atLeastNougat) {
            userManager.isQuietModeEnabled(handle)
        } else {
            false
        }
    }

    companion object {
        /**
         * Only the managed and private user types are recognised; any other type, or missing user
         * info, yields null.
         */
        fun resolveUserType(owner: FeatureFlags3, handle: UserHandle, cached: ProfileType?) =
            cached
                ?: (owner.launcherAppsHolder.value as LauncherShortcutCallback).inner
                    .getLauncherUserInfo(handle)?.userType?.let {
                        when (it) {
                            "android.os.usertype.profile.MANAGED" -> ProfileType.WORK
                            "android.os.usertype.profile.PRIVATE" -> ProfileType.PRIVATE_SPACE
                            else -> null
                        }
                    }
    }
}
