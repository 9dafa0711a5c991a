/*
 * Compares the stored app records with the launchable activities found now and sorts keys into
 * upsert, delete, update and hide sets, which it returns in a CheckResult along with a refresh
 * flag. It first indexes every activity by component and user serial into updateMap and upsertSet.
 * It then walks each record: records with no live activity are sorted by flag bits and age
 * cutoffs, while matched records may be removed from upsertSet by AppVisibility.shouldInclude. A
 * probe started asynchronously is awaited only for records with bit 0x2 set, and it is cancelled
 * after the loop.
 */
package app.launcher

import android.content.ComponentName
import app.launcher.ComponentKey as AppKey
import android.content.pm.LauncherActivityInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class CheckAppsChangedTask(val launcherContext: UpdateSettings) {

    suspend operator fun invoke(input: CoroutineScope): CheckResult {
        val states = launcherContext.fallbackSettings
        val pm = launcherContext.context.packageManager
        // Started before the database read so that it can run alongside it; it is awaited only
        // when a record needs it, so most runs never wait on it.
        val dbWarmupDeferred = input.async(block = DeviceProbeCoroutine(0, launcherContext.context, null) as suspend CoroutineScope.() -> Boolean)
        val lastDbUpdateTime = launcherContext.preferences.getLong("dralalio.launcher.key.LAST_UPDATED_DB_TIME", 0L)
        
        @Suppress("UNCHECKED_CAST")
        val records = DBUtil.performBlocking<Any>(launcherContext.themeSettings.db, true, false, ActionDispatcher(19)) as Array<AppRecord>
        @Suppress("UNCHECKED_CAST")
        val activities = (launcherContext.repository as LauncherShortcutCallback).getAllUserActivities() as List<LauncherActivityInfo>

        val count = activities.size
        val currentStates = states as FeatureFlags3
        val flags = currentStates.getProfileTypeChecker()
        val updateMap = HashMap<AppKey, LauncherActivityInfo>(count)
        val upsertSet = HashSet<AppKey>()
        val deleteSet = HashSet<AppKey>()
        val updateSet = HashSet<AppKey>()
        val hideSet = HashSet<AppKey>()
        // Cleared only when the awaited probe returns false; no other path resets it.
        var dbRefreshRequired = true
        
        val now = System.currentTimeMillis()
        val THREE_DAYS_MS = 259200000L
        val TWO_WEEKS_MS = 1209600000L
        // For example, with now at 1,000,000,000,000 ms the install cutoff is 999,740,800,000, and
        // any 0x100 record updated before that is hidden.
        val cutTimeForInstallAppsMs = now - THREE_DAYS_MS
        val cutTimeForUninstallAppsMs = now - TWO_WEEKS_MS
        
        // Index the launchable activities by component and user serial
        activities.forEach { activityInfo ->
            val compName = activityInfo.componentName
            val user = activityInfo.user
            // Records hold the user serial, so keys are built with the same serial, or the lookup
            // in the record loop would never match.
            val serial = currentStates.getSerialNumber(user)
            AppKey(compName, serial).let { appKey ->
                upsertSet.add(appKey)
                updateMap[appKey] = activityInfo
            }
        }
        
        for (record in records) {
            val component = ComponentName(record.packageName, record.className)
            val appKey = AppKey(component, record.user)
            val activityInfo = updateMap[appKey]
            
            // The record has no launchable activity behind it.
            if (activityInfo == null) {
                if ((record.flags and 0x2) == 0x2) {
                    // Later awaits return the same result without running the probe again. When it
                    // is false, the record is skipped unsorted.
                    val isInstalled = dbWarmupDeferred.await()
                    if (!isInstalled) {
                        dbRefreshRequired = false
                        continue
                    }
                }
                
                // Bit 0x100 is checked before 0x200. A record with neither bit goes to updateSet
                // whatever its age. A flagged record newer than its cutoff goes into no set.
                if ((record.flags and 0x100) == 0x100) {
                    if (cutTimeForInstallAppsMs > record.lastUpdatedDate) {
                        hideSet.add(appKey)
                    }
                } else if ((record.flags and 0x200) == 0x200) {
                    if (cutTimeForUninstallAppsMs > record.lastUpdatedDate) {
                        deleteSet.add(appKey)
                    }
                } else {
                    updateSet.add(appKey)
                }
            } else {
                // When no package info is found, the key stays in upsertSet.
                val pInfo = PlatformCompat.getPackageInfoCompat(pm, record.packageName)
                if (pInfo != null) {
                    val profileUser = activityInfo.user
                    if (!AppVisibility.shouldInclude(activityInfo, record, pInfo, profileUser, flags, lastDbUpdateTime, false)) {
                        upsertSet.remove(appKey)
                    }
                }
            }
        }
        // The probe may never have been awaited, so it is cancelled here rather than left running
        // in the caller's scope.
        dbWarmupDeferred.cancel()
        AppLog.logger.log("CheckAppsChangedTask: upsert=$upsertSet disable=$updateSet" +
                " hide=$hideSet remove=$deleteSet")
        return CheckResult(upsertSet, deleteSet, updateSet, hideSet, dbRefreshRequired)
    }
}
