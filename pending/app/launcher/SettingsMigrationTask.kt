/*
 * Runs one settings migration step, chosen by the index given at construction. Each branch
 * resolves its services from the Koin root scope with no qualifier or parameters and casts them to
 * the concrete types it needs. It then changes the visibility mode through the host, schedules
 * work, rebuilds the app set, queries theme state or sets notifier flags. Some branches also
 * delete stored keys from the host's app settings. Any index outside zero to eight runs the final
 * default branch.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.launcher

import androidx.core.content.edit
import dralalio.launcher.icon.icon_pack.anycons.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext as AppContainer
import org.koin.core.scope.Scope as ServiceScope
import app.launcher.Throttler as DefaultEventNotifier
import app.launcher.UsageReporter as DefaultUsageAccessChecker
import app.launcher.IconPackManager as DefaultAppStore

/**
 * The index is fixed at construction, so each instance performs one step, and calling run again
 * repeats that step because nothing guards against it.
 */
class SettingsMigrationTask(private val host: LauncherHost, private val index: Int) {

    suspend fun run() {
        when (index) {
            0 -> {
                // The cast to the concrete checker type throws ClassCastException if the root
                // scope binds a different implementation.
                val permissionChecker = (AppContainer.get().scopeRegistry.rootScope as ServiceScope)
                    .get(UsageAccessChecker::class, null, null) as DefaultUsageAccessChecker
                // The upload is scheduled only for users who have already opted in; otherwise step
                // zero does nothing.
                if (permissionChecker.isWellbeingOptedIn()) {
                    permissionChecker.scheduleUsageReportUpload()
                }
            }
            1 -> {
                // When app set sync is disabled, the step returns before any I/O or dependency
                // lookup.
                if (!FeatureFlags.appSetSyncEnabled) {
                    return
                }
                // collect the app set off the main thread, then rebuild with it
                val appSet = withContext(Dispatchers.IO) { host.collectAppKeys() }
                val dependencies = (AppContainer.get().scopeRegistry.rootScope as ServiceScope)
                    .get(AppSetSyncDependencies::class, null, null) as AppSetSyncDependencies
                // The two leading booleans are positional arguments, and the rebuild pairs the
                // collected keys with each store from the dependency bundle.
                AppSetSync(
                    false,
                    true,
                    appSet,
                    dependencies.appRepository,
                    dependencies.iconCache,
                    dependencies.labelCache,
                    dependencies.categoryStore,
                    dependencies.folderStore,
                    dependencies.preferences
                ).execute()
            }
            2 -> {
                host.updateVisibilityMode(3)
            }
            3 -> {
                val themeHolder = (AppContainer.get().scopeRegistry.rootScope as ServiceScope)
                    .get(ThemeHolder3::class, null, null) as ThemeHolder3
                // Theme state is queried in migration mode before any notifier flag is set.
                DialogHelpers.queryThemeState(themeHolder, migration = true)

                val localeManager = (AppContainer.get().scopeRegistry.rootScope as ServiceScope)
                    .get(EventNotifier::class, null, null) as DefaultEventNotifier
                // The config's enabled value decides between setting every flag in the mask and
                // setting one single flag.
                if (!(localeManager.permissions as ConfigProvider).getConfig().enabled) {
                    // set every flag bit contained in the mask, one at a time
                    val mask = 0x5a401L
                    // The loop walks bits from the lowest upward and stops at the first bit
                    // greater than the mask, because no higher bit can be contained in it; for
                    // example, a mask of 5 would set flags 1 and 4 and then stop at 8.
                    for (i in 0 until 64) {
                        val bit = 1L shl i
                        if (bit > mask) {
                            break
                        }
                        // Infix and binds tighter than ==, so this tests (mask and bit) == bit,
                        // which holds when the bit is set in the mask.
                        if (mask and bit == bit) {
                            localeManager.setFlag(true, bit)
                        }
                    }
                } else {
                    // When enabled, only this one flag is set instead of the mask's flags.
                    localeManager.setFlag(true, 16384L)
                }
            }
            4 -> {
                host.updateVisibilityMode(1)

                // drop stored wallpaper color settings
                host.appSettings.edit {
                    // The removals are collected in one editor and written together when the block
                    // ends; the edit helper uses apply by default.
                    remove("dralalio.launcher.key.WALLPAPER_PRIMARY_COLOR")
                    remove("dralalio.launcher.key.WALLPAPER_PRIMARY_TITLE_TEXT_COLOR")
                    remove("dralalio.launcher.key.WALLPAPER_DARK_TEXT")
                    remove("dralalio.launcher.key.WALLPAPER_DARK_BACKGROUND")
                    remove("dralalio.launcher.key.WALLPAPER_MATERIAL_YOU_FALLBACK_COLOR_FAMILY")
                    remove("dralalio.launcher.key.WALLPAPER_COLOR_PRIMARY_LARGE_SURFACE")
                    remove("dralalio.launcher.key.USE_MATERIAL_YOU_COLORS")
                    // icon assistant settings only stay when app categorization was granted
                    if (!host.appSettings.getBoolean(
                            "dralalio.launcher.key.PERMISSION_APP_CATEGORIZATION", false
                        )
                    ) {
                        // The permission is read from the stored settings rather than from this
                        // editor's pending changes, and a missing key counts as not granted.
                        remove("dralalio.launcher.key.ICON_ASSISTANT_AUTO_APPLY_ENABLED")
                        remove("dralalio.launcher.key.ICON_ASSISTANT_ENABLED")
                    }
                }
            }
            5 -> {
                // Steps four and five both end with visibility mode 1, but step five changes
                // nothing else.
                host.updateVisibilityMode(1)
            }
            6 -> {
                val themeHolder = (AppContainer.get().scopeRegistry.rootScope as ServiceScope)
                    .get(ThemeHolder3::class, null, null) as ThemeHolder3
                // Repeats step three's theme-state query without touching notifier flags.
                DialogHelpers.queryThemeState(themeHolder, migration = true)
            }
            7 -> {
                // Like step two, this step only sets visibility mode 3.
                host.updateVisibilityMode(3)
            }
            8 -> {
                val iconPackManager = (AppContainer.get().scopeRegistry.rootScope as ServiceScope)
                    .get(AppStore::class, null, null) as AppStore
                val configGeneratorFactory = (AppContainer.get().scopeRegistry.rootScope as ServiceScope)
                    .get(CalendarPermissions::class, null, null) as CalendarPermissions
                // Only when the dots pack is active does the step measure view size and set
                // visibility mode 2, while the key removal below runs for every pack.
                if ((iconPackManager as DefaultAppStore).getIconPackPackage() == "~dots~") {
                    // Without Pro, null is passed to measureViewSize instead of a dots
                    // generator.
                    val generator = if ((configGeneratorFactory as ConfigProvider).getConfig().enabled) {
                        IconGenerator.create(
                            DotsStyle(
                                `AnyconsConfig$Dots$Shape`.DOT,
                                `AnyconsConfig$Dots$ColorPalette`.APP_COLORS
                            ),
                            host.context
                        )
                    } else {
                        null
                    }
                    // The generator, or null, is handed over before the visibility mode changes.
                    iconPackManager.measureViewSize(generator)
                    host.updateVisibilityMode(2)
                }
                // the dots icon pack settings are no longer stored separately
                host.appSettings.edit {
                    remove("dralalio.launcher.key.NL_DOTS_ICON_PACK_COLOR")
                    remove("dralalio.launcher.key.NL_DOTS_ICON_PACK_SHAPE")
                }
            }
            else -> {
                // Reached for any index other than zero to eight, including negative ones; it sets
                // visibility mode 2 before choosing which flag to set.
                host.updateVisibilityMode(2)

                val appManager = (AppContainer.get().scopeRegistry.rootScope as ServiceScope)
                    .get(EventNotifier::class, null, null) as EventNotifier
                val deviceConfig = (AppContainer.get().scopeRegistry.rootScope as ServiceScope)
                    .get(CalendarPermissions::class, null, null) as CalendarPermissions
                // The flag is 262144 (bit 18) with Pro and 524288 (bit 19) without.
                if ((deviceConfig as ConfigProvider).getConfig().enabled) {
                    (appManager as DefaultEventNotifier).setFlag(true, 262144L)
                } else {
                    (appManager as DefaultEventNotifier).setFlag(true, 524288L)
                }
            }
        }
    }
}
