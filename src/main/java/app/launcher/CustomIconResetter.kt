package app.launcher

import kotlin.Lazy
import androidx.work.BackoffPolicy
import androidx.work.OneTimeWorkRequest.Builder as OneTimeWorkBuilder

import dralalio.launcher.icon.icon_pack.custom_icon.CustomIconUploadWorker
import dralalio.launcher.util.SwitchCaseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

/**
 * A class responsible for resetting custom icons and scheduling their upload.
 */
class CustomIconResetter(val database: LauncherDatabase,
                         val iconPackDao: BadgeRenderer,
                         val iconDao: IconPackManager,
                         val iconPackSource: RequestState,
                         @JvmField val iconFileDao: AppsProviderHolder,
                         val iconCache: ActivityDataSource,
                         val iconStorage: IconCache,
                         @JvmField val logDao: HandlerRef,
                         val iconPackRepository: AppListStore,
                         val workScheduler: ItemCache,
                         val packResolver: Session2,
                         @JvmField val iconRequestCallback: Analytics2,
                         val settingsSource: BadgedIconLoader,
                         val appContext: CoroutineScope2) : Marker10 {

    /**
     * Resets the custom icons of the given [items].
     */
    suspend fun resetIcons(items: Collection<Pair<*, *>>, isResetIcons: Boolean) {
        // One launcher model write (ModelTask on IO): the model's listeners get the changed entries.
        (iconFileDao as LauncherModel).startTask(12) { writer: Any? ->
            val iconDataDao = writer as ModelWriter
            items.forEach { (appInfo, tileItem) ->
                val customIconId = tileItem?.let {
                    // A record is inserted only when a tile item exists, and its id becomes the
                    // new customIconId.
                    insertResetRecord(this@CustomIconResetter, appInfo as AppEntry, it as TileItem, isResetIcons, null)
                }
                applyResetResult(this@CustomIconResetter, appInfo as AppEntry, customIconId, iconDataDao,
                        lazy { iconCache.getById(appInfo.componentKey.sub) },
                        lazy { iconStorage.get(appInfo.componentKey.sub) })
            }
        }
    }

    /**
     * Resets all custom icons that were generated using any of the icon packs from [fromIconPacks].
     */
    suspend fun resetIconsFromPacks(fromIconPacks: java.util.ArrayList<String>) {
        // SuspendLauncherTask case 17: the items whose CustomIcon row came from one of the packs.
        @Suppress("UNCHECKED_CAST")
        val tileItemsFromIconPacks = withContext(Dispatchers.IO, SuspendLauncherTask(this, fromIconPacks, null, 17) as suspend kotlinx.coroutines.CoroutineScope.() -> List<AppEntry>)
        AppLog.ChangeLog.log("Resetting custom icon(s) of $tileItemsFromIconPacks from icon pack(s) $fromIconPacks")
        // Entries carry no tile item, so no reset record is inserted and the stored custom icon id
        // is set to null.
        resetIcons(tileItemsFromIconPacks.map { Pair(it, null) }, true)
    }

    suspend fun resetIcon(appInfo: AppEntry, resetFromLastUsedIconPack: Boolean) {
        withContext(Dispatchers.IO) {
            // A pack is looked up only when resetting from the last used pack, and a missing
            // request or unloadable pack leaves it null.
            val iconPack = if (resetFromLastUsedIconPack) getCustomIconRequest(appInfo.componentKey) ?.sourceIppn ?.let { iconDao.reloadIconPack(it) } else null

            // When resetting from the last used pack and no pack resolves, nothing is reset at
            // all.
            if (iconPack != null || !resetFromLastUsedIconPack) {
                resetIcons(listOf(Pair(appInfo, null)), resetFromLastUsedIconPack)
            }
        }
    }

    /**
     * The custom icon request now set on the item with this key (app rows are item type 0, shortcut
     * rows type 2): the CustomIcon row its custom_icon_id names (DbQueryTask kind 4), or null.
     */
    private fun getCustomIconRequest(key: IntPair): CustomIcon? {
        val customIconId = when (key.type) {
            0 -> iconCache.getById(key.sub)?.extraData
            2 -> iconStorage.get(key.sub)?.customIconId
            else -> null
        } ?: return null
        return DBUtil.performBlocking(iconCache.database, true, false, DbQueryTask(customIconId, 4)) as CustomIcon?
    }

    suspend fun resetIconFor(appInfo: AppEntry, tileItem: TileItem, isResetIcons: Boolean) {
        resetIcons(setOf(Pair(appInfo, tileItem)), isResetIcons)
    }

    /**
     * Schedules a one-time [CustomIconUploadWorker].
     */
    suspend fun enqueueUploadWorker(isResetIcons: Boolean) {
        val request = OneTimeWorkBuilder(CustomIconUploadWorker::class.java).apply {
            // Reset uploads are enqueued to run at once with no constraints; other uploads wait 5
            // minutes, need a connected network, and back off 8 hours on retry.
            if (!isResetIcons) {
                setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 8, TimeUnit.HOURS)
                setConstraints(androidx.work.Constraints.Builder().setRequiredNetworkType(androidx.work.NetworkType.CONNECTED).build())
                setInitialDelay(5, TimeUnit.MINUTES)
            }
        }.build()
        (appContext as WorkScheduler).enqueueUniqueOneTimeWork(ReportType.ICON_UPLOAD_ONE_TIME, request, androidx.work.ExistingWorkPolicy.REPLACE)
    }

    companion object {
        /**
         * Stores the given [customIconId] with emptied icon data in the activity or application specific icon data of [appInfo].
         */
        @JvmStatic
        @JvmName("commitIconChange")
        fun applyResetResult(resetter: CustomIconResetter,
                             appInfo: AppEntry,
                             customIconId: Long?,
                             iconDataDao: ModelWriter,
                             activityData: Lazy<AppEntity?>,
                             appData: Lazy<ShortcutDetail?>) {
            when (appInfo) {
                is CategoryItem -> {
                    // The lazy value is read before the launcher-activity check, so the activity
                    // item is always loaded for a CategoryItem even when nothing is written.
                    val itemLoader = activityData.value
                    // Activity-specific data is only updated while a launcher activity exists
                    if (resetter.iconPackRepository.findLauncherActivity(appInfo.componentName) != null) {
                        val activityIconData = resetter.iconCache.getById(appInfo.componentKey.sub)
                        if (activityIconData != null) {
                            // Throws if there is stored icon data but no activity item loaded, so
                            // the update never runs without one.
                            itemLoader!!
                            activityIconData.extraData = customIconId
                            // Icon bytes are cleared to an empty array rather than null, and the
                            // new customIconId (possibly null when no tile item was given) is
                            // kept.
                            activityIconData.iconData = ByteArray(0)
                            iconDataDao.updateEntry(activityIconData)
                            // Returning early has no effect beyond the when, since nothing follows
                            // it; a missing launcher activity or missing data just writes nothing.
                            return
                        }
                    }
                }
                is Card -> {
                    val shortcutDetail = appData.value
                    val appIconData = resetter.iconStorage.get(appInfo.componentKey.sub)
                    if (appIconData != null) {
                        // As above, this throws when app icon data exists but no shortcut detail
                        // could be loaded.
                        shortcutDetail!!
                        appIconData.customIconId = customIconId
                        appIconData.icon = ByteArray(0)
                        iconDataDao.writeShortcut(appIconData)
                    }
                }
                else -> throw SwitchCaseException(appInfo)
            }
        }

        /**
         * Stores the reset metadata in the log DAO of [resetter]. Returns the id of the new record.
         */
        @JvmStatic
        fun insertResetRecord(resetter: CustomIconResetter, appInfo: AppEntry, tileItem: TileItem, isThemed: Boolean, iconPackPackageIfReset: ComponentResolver?): Long {
            val iconData = tileItem.second
            // Shape flags: 8 or 24 (rounded), plus 0x20/0x40/0x80 for levels below 1, 3 and 5
            val shapeFlags = if (iconData != null) {
                val level = iconData.level
                var flags = if (iconData.isRounded) 24 else 8
                // Level 0 gets 0x20, 0x40 and 0x80, a level of 1 or 2 gets 0x40 and 0x80, 3 or 4
                // gets only 0x80, and 5 or more gets none. For example, a rounded icon at level 2
                // yields 24 or 0x40 or 0x80 = 216.
                if (level == 0) {
                    flags = flags or 0x20
                }
                if (level < 3) {
                    flags = flags or 0x40
                }
                if (level < 5) {
                    flags = flags or 0x80
                }
                flags
            } else 0
            val themeFlag = if (isThemed) 1 else 0
            // Bit 0 marks a themed reset, bit 2 is set only when a pack is given and accepts appInfo
            // (isFolderEntry), and the shape bits are added on top. For example, themed with an
            // enabled pack and a level 2 rounded icon gives 1 or 4 or 216 = 221.
            val iconResetFlags = (if (iconPackPackageIfReset != null && iconPackPackageIfReset.isFolderEntry(appInfo)) themeFlag or 4 else themeFlag) or shapeFlags

            val source = tileItem.first
            // The id 0 is passed so that insert assigns the id, and blank label and pack fields
            // are stored as empty strings.
            val record = CustomIcon(
                    0L,
                    appInfo.componentKey,
                    (source as? AbstractIconResolver)?.fallbackLabel,
                    source.packageName,
                    source.className,
                    source.key ?: "",
                    resetter.iconDao.getIconPackPackage() ?: "",
                    iconResetFlags,
                    System.currentTimeMillis())
            return resetter.logDao.insert(record)
        }
    }
}
